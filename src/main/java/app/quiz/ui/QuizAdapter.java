/*
 * Feeds an expandable list that reviews answered quiz questions. Each group row shows a numbered
 * question with a tick or cross for whether the chosen answer matches the correct one. Expanding a
 * row reveals one child row listing options a to c, coloured by correctness. Group and child views
 * read the same TitledItem from the questions list by group position. Both views recycle
 * convertView, so every branch that sets an icon or colour must also reset it.
 */
package app.quiz.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.dashboard.TitledItem;

import shared.util.TextBuilder;

import com.torrerio.elementary5.R;

import java.util.ArrayList;

public class QuizAdapter extends BaseExpandableListAdapter {
	public final ArrayList<TitledItem> questions;
	public final Activity activity;

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Ignores childPosition because each group has a single child, and that child shows the
		// same question object.
		return questions.get(groupPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return groupPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		TitledItem questionObj = questions.get(groupPosition);
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.expandable_lv_options_body, null);
		}
		ImageView imgVIsOptionAChecked = convertView.findViewById(R.id.imgVIsOptionAChecked);
		ImageView imgVIsOptionBChecked = convertView.findViewById(R.id.imgVIsOptionBChecked);
		ImageView imgVIsOptionCChecked = convertView.findViewById(R.id.imgVIsOptionCChecked);

		TextView txtOptionA = convertView.findViewById(R.id.textViewOptionA);
		TextView txtOptionB = convertView.findViewById(R.id.textViewOptionB);
		TextView txtOptionC = convertView.findViewById(R.id.textViewOptionC);

		txtOptionA.setText(TextBuilder.create("a) ").append(questionObj.getOptionA()).toString());
		txtOptionB.setText("b) " + questionObj.getOptionB());
		txtOptionC.setText("c) " + questionObj.getOptionC());
		

		// The order of the checks matters. The selected test runs first and marks a chosen option
		// with a cross in red; the correct test then overrides with a tick in green, so a right
		// pick ends up green. For example, with b selected and a correct: row a gets no icon and
		// is then given a tick in green, row b gets a cross in red, and row c gets no icon in
		// black. The else branches clear the icon, which recycled rows need.
		if (questionObj.getSelectedAnswer().equalsIgnoreCase("a")) {
			imgVIsOptionAChecked.setImageResource(R.drawable.icon_cross);
			txtOptionA.setTextColor(Color.parseColor("#f73e3c"));
		} else {
			imgVIsOptionAChecked.setImageResource(0);
		}
		if (questionObj.getCorrectAnswer().equalsIgnoreCase("a")) {
			imgVIsOptionAChecked.setImageResource(R.drawable.icon_tick);
			txtOptionA.setTextColor(Color.parseColor("#009688"));
		} else {
			// Resets the colour to black only when the option is neither correct nor chosen, so a
			// wrong pick keeps the red set above.
			if (!questionObj.getSelectedAnswer().equalsIgnoreCase("a")) {
				txtOptionA.setTextColor(Color.parseColor("#000000"));
			}
		}

		if (questionObj.getSelectedAnswer().equalsIgnoreCase("b")) {
			imgVIsOptionBChecked.setImageResource(R.drawable.icon_cross);
			txtOptionB.setTextColor(Color.parseColor("#f73e3c"));
		} else {
			imgVIsOptionBChecked.setImageResource(0);
		}
		if (questionObj.getCorrectAnswer().equalsIgnoreCase("b")) {
			imgVIsOptionBChecked.setImageResource(R.drawable.icon_tick);
			txtOptionB.setTextColor(Color.parseColor("#009688"));
		} else {
			if (!questionObj.getSelectedAnswer().equalsIgnoreCase("b")) {
				txtOptionB.setTextColor(Color.parseColor("#000000"));
			}
		}

		if (questionObj.getSelectedAnswer().equalsIgnoreCase("c")) {
			imgVIsOptionCChecked.setImageResource(R.drawable.icon_cross);
			txtOptionC.setTextColor(Color.parseColor("#f73e3c"));
		} else {
			imgVIsOptionCChecked.setImageResource(0);
		}
		if (questionObj.getCorrectAnswer().equalsIgnoreCase("c")) {
			imgVIsOptionCChecked.setImageResource(R.drawable.icon_tick);
			txtOptionC.setTextColor(Color.parseColor("#009688"));
		} else {
			if (!questionObj.getSelectedAnswer().equalsIgnoreCase("c")) {
				txtOptionC.setTextColor(Color.parseColor("#000000"));
			}
		}

		return convertView;
	}

	@Override
	public int getChildrenCount(int arg0) {
		// Each question has exactly one child, which holds all three options.
		return 1;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return questions.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return questions.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		TitledItem question = questions.get(groupPosition);
		if (convertView == null) {
			LayoutInflater infalInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = infalInflater.inflate(R.layout.expandable_lv_lable_question, null);
		}
		TextView lblListHeader = convertView.findViewById(R.id.textViewQuestionText);
		ImageView imgAnsStatus = convertView.findViewById(R.id.imgAnswerStatus);
		// Positions are zero-based, so the first question is shown as "1) ".
		lblListHeader.setText((groupPosition + 1) + ") " + question.getQuestionText());
		// The comparison ignores case, so "A" and "a" both count as right. getSelectedAnswer must
		// not return null, or this call throws.
		if (question.getSelectedAnswer().equalsIgnoreCase(question.getCorrectAnswer())) {
			imgAnsStatus.setImageResource(R.drawable.icon_tick);
		} else {
			imgAnsStatus.setImageResource(R.drawable.icon_cross);
		}
		return convertView;
	}

	/**
	 * Group and child ids are plain positions, so they change when the list changes; returning
	 * false tells the list view not to rely on them.
	 */
	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Option rows cannot be selected, so the review is read-only.
		return false;
	}
	
	/**
	 * Stores both references as given. The activity is used only to fetch the layout inflater, and
	 * the adapter reads the questions list live, so later changes to that list show up in
	 * subsequent calls.
	 */
	public QuizAdapter(Activity activity, ArrayList<TitledItem> questions) {
		this.activity = activity;
		this.questions = questions;
	}

}

/*
 * Shows a list of ExtendedItem questions through BaseExpandableListAdapter. getGroupCount and
 * getGroup expose one row per item, and getChildrenCount gives each row exactly one child.
 * getGroupView draws the numbered question text with a tick when the chosen answer matches the
 * correct one and a cross otherwise. getChildView draws options a, b and c, marking the correct
 * option with a tick in teal and a wrongly chosen option with a cross in red. Both views inflate a
 * layout only when no recycled view is passed in, then set every text, colour and icon they use,
 * so reused rows do not show another question's marks.
 */
package app.ui.options;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.dashboard.ExtendedItem;
import shared.util.TextBuilder;

import com.torrerio.elementary5.R;

import java.util.ArrayList;

/**
 * Each ExtendedItem in questions is one group, and each group has exactly one child that shows that
 * question's options a, b and c. The list is stored by reference and not copied, so the caller's
 * later changes to it show up here.
 */
public class ExpandableOptionsAdapter extends BaseExpandableListAdapter {

    /**
     * Every getter indexes this list directly, so a position outside 0..size()-1 throws
     * IndexOutOfBoundsException. After changing the list, the caller should call
     * notifyDataSetChanged so that counts and rows catch up.
     */
    public final ArrayList<ExtendedItem> questions;
    /**
     * Used only to fetch the LayoutInflater system service when a row has to be inflated.
     */
    public final Activity activity;

    public ExpandableOptionsAdapter(Activity activity, ArrayList<ExtendedItem> questions) {
        this.activity = activity;
        this.questions = questions;
    }

    /**
     * Returns the whole group item whatever childPosition is, which fits the single child per
     * group reported by getChildrenCount.
     */
    @Override
    public Object getChild(int index, int childPosition) {
        return questions.get(index);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are list positions, so they change whenever questions is reordered.
        return false;
    }

    /**
     * A recycled convertView still carries the previous question's texts, icons and colours, so
     * every option's text, icon and colour is set again below. Example: with selected "b" and
     * correct "a", a gets a tick in teal (#009688), b gets a cross in red (#f73e3c), and c gets no
     * icon and black text.
     */
    @Override
    public View getChildView(int index, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {

        ExtendedItem item = questions.get(index);

        if (convertView == null) {

            LayoutInflater layoutInflater =
                    (LayoutInflater) activity
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = layoutInflater.inflate(R.layout.expandable_lv_options_body, null);
        }

        ImageView imgA = convertView.findViewById(R.id.imgVIsOptionAChecked);
        ImageView imgB = convertView.findViewById(R.id.imgVIsOptionBChecked);
        ImageView imgC = convertView.findViewById(R.id.imgVIsOptionCChecked);

        TextView a = convertView.findViewById(R.id.textViewOptionA);
        TextView b = convertView.findViewById(R.id.textViewOptionB);
        TextView c = convertView.findViewById(R.id.textViewOptionC);


        a.setText(TextBuilder.create("a) ").append(item.getOptionA()).toString());
        b.setText("b) " + item.getOptionB());
        c.setText("c) " + item.getOptionC());


        // For each option the cross step runs before the tick step. If the chosen option is also
        // correct, the tick and teal set next replace the cross and red, so only a wrong choice
        // keeps them. Matching ignores case, and both getters must return non-null strings because
        // equalsIgnoreCase is called on them.
        if (item.getSelectedAnswer().equalsIgnoreCase("a")) {
            imgA.setImageResource(R.drawable.icon_cross);
            a.setTextColor(Color.parseColor("#f73e3c"));

        } else {
            // Resource id 0 clears the image, so a reused row loses any old mark.
            imgA.setImageResource(0);
        }

        if (item.getCorrectAnswer().equalsIgnoreCase("a")) {
            imgA.setImageResource(R.drawable.icon_tick);
            a.setTextColor(Color.parseColor("#009688"));

        } else if (!item.getSelectedAnswer().equalsIgnoreCase("a")) {
            // Black is set only when the option is neither correct nor chosen, so a wrongly chosen
            // option keeps the red set above.
            a.setTextColor(Color.parseColor("#000000"));
        }


        if (item.getSelectedAnswer().equalsIgnoreCase("b")) {
            imgB.setImageResource(R.drawable.icon_cross);
            b.setTextColor(Color.parseColor("#f73e3c"));

        } else {
            imgB.setImageResource(0);
        }

        if (item.getCorrectAnswer().equalsIgnoreCase("b")) {
            imgB.setImageResource(R.drawable.icon_tick);
            b.setTextColor(Color.parseColor("#009688"));
        } else if (!item.getSelectedAnswer().equalsIgnoreCase("b")) {
            b.setTextColor(Color.parseColor("#000000"));
        }


        // if wrong option checked
        if (item.getSelectedAnswer().equalsIgnoreCase("c")) {
            imgC.setImageResource(R.drawable.icon_cross);
            c.setTextColor(Color.parseColor("#f73e3c"));

        } else {
            imgC.setImageResource(0);
        }


        if (item.getCorrectAnswer().equalsIgnoreCase("c")) {
            imgC.setImageResource(R.drawable.icon_tick);
            c.setTextColor(Color.parseColor("#009688"));
        } else {
            // Returning early leaves c red when it is the wrong choice, which has the same effect
            // as the else-if tests used for a and b.
            if (item.getSelectedAnswer().equalsIgnoreCase("c"))
                return convertView;
            c.setTextColor(Color.parseColor("#000000"));
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int position) {
        // Each question has exactly one child row, which holds all three options.
        return 1;
    }

    @Override
    public long getChildId(int position, int childPosition) {
        // The single child takes its group's position as its id.
        return position;
    }

    @Override
    public Object getGroup(int position) {
        return questions.get(position);
    }

    @Override
    public int getGroupCount() {
        return questions.size();
    }

    @Override
    public long getGroupId(int position) {
        return position;
    }

    /**
     * The label counts from 1, so position 0 shows "1) " before the question text. The status icon
     * compares the chosen and correct answers ignoring case, so "B" against "b" shows a tick and
     * any other pairing shows a cross.
     */
    @Override
    public View getGroupView(int position, boolean isExpanded,
                             View convertView, ViewGroup parent) {

        ExtendedItem item = questions.get(position);


        if (convertView == null) {
            LayoutInflater layoutInflater =
                    (LayoutInflater) activity
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = layoutInflater.inflate(R.layout.expandable_lv_lable_question, null);
        }

        TextView label = convertView.findViewById(R.id.textViewQuestionText);

        ImageView statusImage = convertView.findViewById(R.id.imgAnswerStatus);


        label.setText((position + 1) + ") " + item.getQuestionText());

        statusImage.setImageResource(item.getSelectedAnswer()
                .equalsIgnoreCase(item.getCorrectAnswer())
                ? R.drawable.icon_tick : R.drawable.icon_cross);

        return convertView;
    }
}

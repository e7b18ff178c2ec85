/*
 * Loads one unit's vocabulary questions from ContentRepository into a list and shows them in an
 * expandable list through QuizAdapter. The unit's id and name come from the intent, and the name
 * also titles the action bar.
 */
package com.torrerio.elementary5.checkAnswers2;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ExpandableListView;

import app.dashboard.TitledItem;
import app.data.ContentRepository;
import app.quiz.ui.QuizAdapter;

import io.realm.RealmResults;

import com.torrerio.elementary5.R;

import java.util.ArrayList;

/**
 * Shows the stored vocabulary questions of one unit as an expandable list, the vocabulary twin of
 * CheckAnswersExpandable. Vocabulary is edition 5 only, so the intent carries no edition.
 */
public class CheckVocAnswersExpandable extends AppCompatActivity {

    public ArrayList<TitledItem> answers = new ArrayList<>();
    public QuizAdapter answersAdapter;
    public ExpandableListView expandableListView;
    public int unitId;
    public String unitName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expandable_check_answers);

        expandableListView = findViewById(R.id.expandableListViewAllQuestions);
        // A missing unitID extra falls back to 0. A missing unitName appears as "null Answers" in
        // the title.
        unitId = getIntent().getIntExtra("unitID", 0);
        unitName = getIntent().getStringExtra("unitName");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(unitName + " Answers");
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_prev_white);
        }

        // Clearing first keeps the list to this unit's rows only. addAll then copies the result's
        // elements into the plain list the adapter holds.
        answers.clear();
        RealmResults<TitledItem> questions = ContentRepository.getInstance(this).findVocabularyByUnit(unitId);
        answers.addAll(questions);
        answersAdapter = new QuizAdapter(this, answers);

        expandableListView.setAdapter(answersAdapter);
        // This lets typing filter the list when the adapter supports filtering.
        expandableListView.setTextFilterEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}

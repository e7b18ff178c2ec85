/*
 * Shows the test questions for one unit and edition in an expandable list, with the unit name in
 * the action-bar title. The unit id, edition and name come from the launching Intent. The
 * repository query result is copied into the answers list that backs ExpandableOptionsAdapter.
 */
package com.torrerio.elementary5.checkAnswers;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ExpandableListView;

import app.dashboard.ExtendedItem;
import app.data.ContentRepository;
import app.ui.options.ExpandableOptionsAdapter;

import io.realm.RealmResults;

import com.torrerio.elementary5.R;

import java.util.ArrayList;

public class CheckAnswersExpandable extends AppCompatActivity {

    public ArrayList<ExtendedItem> answers = new ArrayList<>();
    public ExpandableOptionsAdapter answersAdapter;
    public ExpandableListView expandableListView;
    public int unitId;
    public int edition;
    public String unitName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expandable_check_answers);

        expandableListView = findViewById(R.id.expandableListViewAllQuestions);
        // Missing int extras fall back to 0, and that 0 is used as-is in the query below.
        unitId = getIntent().getIntExtra("unitID",0);
        edition = getIntent().getIntExtra("edition",0);
        unitName = getIntent().getStringExtra("unitName");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // If the unitName extra is missing, it is null, and the concatenation then shows "null
            // Answers".
            getSupportActionBar().setTitle(unitName+" Answers");
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_prev_white);
        }

        answers.clear();
        // add all questions to answers
        ContentRepository repository = ContentRepository.getInstance(this);
        RealmResults<ExtendedItem> questions = repository.findTestQuestions(unitId, edition);
        // The questions are copied into a plain list, and the adapter is built over that list.
        answers.addAll(questions);
        answersAdapter = new ExpandableOptionsAdapter(this, answers);


        expandableListView.setAdapter(answersAdapter);
        // Turns on the list's text filter; how typed text filters the rows depends on the adapter.
        expandableListView.setTextFilterEnabled(true);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onResume() {
        super.onResume();
    }
}

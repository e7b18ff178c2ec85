/*
 * The test screen keeps its state in two fields: questions, loaded once in onCreate for the unit
 * in the unitID extra, and questionIndex, the position shown now. showQuestion draws the question
 * at questionIndex with all options reset and Next hidden. Tapping an option runs a
 * BrameRelStartTransaction with that option's letter in the default Realm; updateOptionHighlights
 * then reads the current question's answer to mark the matching option, and Next appears. Next
 * either advances questionIndex and calls showQuestion again or, on the last question, opens the
 * result screen. The choice can be changed until Next is pressed.
 */
package com.torrerio.elementary5.tests_voc;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.dashboard.TitledItem;
import app.bramerel.BrameRelStartTransaction;
import app.data.ContentRepository;
import common.AdManager;

import io.realm.Realm;
import io.realm.RealmResults;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.torrerio.elementary5.R;

import java.util.ArrayList;

/**
 * Runs the vocabulary test for one unit, one question at a time with three options, then opens
 * BrameRelResult with the same unitID and unitName extras.
 */
public class StartBrameRelActivity extends AppCompatActivity implements View.OnClickListener {

    public Typeface typeface;
    public TextView textProgress, textQuestionLabel, textOptionA, textOptionB, textOptionC;
    public ImageView imageCheckA, imageCheckB, imageCheckC;
    public RelativeLayout containerOptionA, containerOptionB, containerOptionC;
    public Button buttonNext;

    public ArrayList<TitledItem> questions = new ArrayList<>();
    /**
     * questionIndex is zero-based; the numbers on screen add 1 to it.
     */
    public int questionIndex = 0, unitID;
    public String unitName;

    public AdManager adManager;
    /**
     * Default Realm instance, used in this class only to run the answer transactions in onClick.
     */
    public Realm realm;
    public AdRequest adRequest;
    public AdView adBannerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_test);

        unitID = getIntent().getIntExtra("unitID", 0);
        unitName = getIntent().getStringExtra("unitName");

        if (this.getSupportActionBar() != null){
            this.getSupportActionBar().setTitle(unitName + " Challenge");
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_prev_white);
        }

        /**
         * AdMob
         */
        adBannerView = findViewById(R.id.adBannerMain);
        // Ads are initialised with the app id resource before the banner request is built; the
        // banner loads once here, while interstitials go through adManager.
        MobileAds.initialize(this, getString(R.string.admob_app_id));
        adRequest = new AdRequest.Builder().build();
        adBannerView.loadAd(adRequest);
        adManager = new AdManager(this);

        typeface = Typeface.createFromAsset(getAssets(), "fonts/din_round_regular.ttf");

        textProgress = findViewById(R.id.textViewQuestionProgres);
        textQuestionLabel = findViewById(R.id.textViewQuestionLabel);

        /**
         * Options
         */
        textOptionA = findViewById(R.id.textViewOptionA);
        textOptionB = findViewById(R.id.textViewOptionB);
        textOptionC = findViewById(R.id.textViewOptionC);

        containerOptionA = findViewById(R.id.containerOptionA);
        containerOptionB = findViewById(R.id.containerOptionB);
        containerOptionC = findViewById(R.id.containerOptionC);

        imageCheckA = findViewById(R.id.imgVIsOptionAChecked);
        imageCheckB = findViewById(R.id.imgVIsOptionBChecked);
        imageCheckC = findViewById(R.id.imgVIsOptionCChecked);

        buttonNext = findViewById(R.id.buttonNext);
        buttonNext.setVisibility(View.GONE);

        containerOptionA.setOnClickListener(this);
        containerOptionB.setOnClickListener(this);
        containerOptionC.setOnClickListener(this);
        buttonNext.setOnClickListener(this);

        textProgress.setTypeface(typeface, Typeface.NORMAL);
        textQuestionLabel.setTypeface(typeface, Typeface.NORMAL);
        textOptionA.setTypeface(typeface, Typeface.NORMAL);
        textOptionB.setTypeface(typeface, Typeface.NORMAL);
        textOptionC.setTypeface(typeface, Typeface.NORMAL);
        buttonNext.setTypeface(typeface, Typeface.NORMAL);

        realm = Realm.getDefaultInstance();

        questions.clear();

        RealmResults<TitledItem> questionList = ContentRepository.getInstance(this).findVocabularyByUnit(unitID);
        questions.addAll(questionList);

        // Starts at the first question on each creation; the index is not restored from
        // savedInstanceState.
        questionIndex = 0;
        this.showQuestion();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up finishes straight away with no confirmation, unlike the result screen, which asks
            // first.
            this.finish();
        }
        return super.onOptionsItemSelected(item);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void onClick(View view) {
        if (view == containerOptionA) {
            // executeTransaction finishes before updateOptionHighlights runs, so the highlight
            // reflects the answer the transaction left on the current question; tapping another
            // option later repeats both steps.
            realm.executeTransaction(new BrameRelStartTransaction(this, "a"));
            this.updateOptionHighlights();

            buttonNext.setVisibility(View.VISIBLE);

        } else if (view == containerOptionB) {
            realm.executeTransaction(new BrameRelStartTransaction(this, "b"));
            this.updateOptionHighlights();

            buttonNext.setVisibility(View.VISIBLE);

        } else if (view == containerOptionC) {
            realm.executeTransaction(new BrameRelStartTransaction(this, "c"));
            this.updateOptionHighlights();

            buttonNext.setVisibility(View.VISIBLE);

        } else if (view == buttonNext) {
            // True on the last question, for example index 9 of 10. The test screen closes once
            // the result screen is started, so no second result screen can be opened from it.
            if ((questionIndex + 1) == questions.size()) {
                Toast.makeText(getApplicationContext(), "Test ended", Toast.LENGTH_SHORT).show();

                Intent intent = new Intent(getApplicationContext(), BrameRelResult.class);
                // Only unitID and unitName are passed; the result screen reloads the questions and
                // their answers from ContentRepository itself.
                intent.putExtra("unitID", this.unitID);
                intent.putExtra("unitName", this.unitName);
                startActivity(intent);
                finish();
            } else {
                // Not the last question, so the increment keeps questionIndex inside the list, for
                // example from 3 to 4 with 10 questions.
                questionIndex++;
                this.showQuestion();
            }
        }
    }

    /***
     * Methods
     */

    public final void updateOptionHighlights() {
        // Each option is set independently by comparing the stored answer letter with a, b and c
        // ignoring case, so at most one option is highlighted and the other two are reset; an
        // answer matching none leaves all three plain.
        if (questions.get(questionIndex).getAnswer().equalsIgnoreCase("a")) {
            containerOptionA.setBackgroundResource(R.drawable.bg_report_body);
            imageCheckA.setImageResource(R.drawable.icon_selected2);
        } else {
            containerOptionA.setBackgroundResource(R.drawable.option_border_ser);
            // Resource 0 clears the check icon.
            imageCheckA.setImageResource(0);
        }
        if (questions.get(questionIndex).getAnswer().equalsIgnoreCase("b")) {
            containerOptionB.setBackgroundResource(R.drawable.bg_report_body);
            imageCheckB.setImageResource(R.drawable.icon_selected2);
        } else {
            containerOptionB.setBackgroundResource(R.drawable.option_border_ser);
            imageCheckB.setImageResource(0);
        }
        if (questions.get(questionIndex).getAnswer().equalsIgnoreCase("c")) {
            containerOptionC.setBackgroundResource(R.drawable.bg_report_body);
            imageCheckC.setImageResource(R.drawable.icon_selected2);
        } else {
            containerOptionC.setBackgroundResource(R.drawable.option_border_ser);
            imageCheckC.setImageResource(0);
        }
    }

    public final void showQuestion() {

        // This runs for every question, including the first; BrameRelResult passes false instead.
        adManager.showInterstitial(true);

        // Highlights and icons from the previous question are cleared first, since the same three
        // views are reused for every question.
        containerOptionA.setBackgroundResource(R.drawable.option_border_ser);
        containerOptionB.setBackgroundResource(R.drawable.option_border_ser);
        containerOptionC.setBackgroundResource(R.drawable.option_border_ser);
        imageCheckA.setImageResource(0);
        imageCheckB.setImageResource(0);
        imageCheckC.setImageResource(0);

        // Hiding Next again means an option must be picked for this question before moving on.
        buttonNext.setVisibility(View.GONE);

        // With questionIndex 2 of 10 questions this shows "Question: 3/10", and the label below
        // starts with "3) ".
        textProgress.setText(
            new StringBuilder("Question: ").append((questionIndex + 1)).append("/").append(questions.size()).toString());
        textQuestionLabel.setText((questionIndex + 1) + ") " + questions.get(questionIndex).getQuestion());

        // Each option text is prefixed with its letter, the same letter passed to
        // BrameRelStartTransaction when that option is tapped.
        textOptionA.setText(new StringBuilder("a) ").append(questions.get(questionIndex).getOptionA()).toString());
        textOptionB.setText(new StringBuilder("b) ").append(questions.get(questionIndex).getOptionB()).toString());
        textOptionC.setText(new StringBuilder("c) ").append(questions.get(questionIndex).getOptionC()).toString());
    }
}

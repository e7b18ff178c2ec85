/*
 * Shows the outcome of a vocabulary test for the unit named by the unitID and unitName extras, and
 * saves the score. All the work happens in onCreate. It loads the unit's questions from
 * ContentRepository and counts those whose answer equals the correct answer. It turns that count
 * into a percentage, writes it onto the matching RatedItem inside a Realm write transaction and
 * shows the counts and percentage. The three buttons reuse unitID, unitName and percentageText to
 * check answers in CheckVocAnswersExpandable, ask for a retake through VocRetakeListener, or share
 * the score as plain text; back and up both go through showConfirmDialog.
 */
package com.torrerio.elementary5.tests_voc;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;


import app.dashboard.RatedItem;
import app.dashboard.TitledItem;
import app.bramerel.VocRetakeListener;
import app.data.ContentRepository;
import common.AdManager;

import io.realm.Realm;
import io.realm.RealmResults;

import com.torrerio.elementary5.R;
import com.torrerio.elementary5.checkAnswers2.CheckVocAnswersExpandable;

import io.realm.RealmQuery;

import java.util.ArrayList;

public class BrameRelResult extends AppCompatActivity implements View.OnClickListener {

    public Realm realm;
    public Typeface typeface;
    public Button buttonCheckAnswers, buttonRetakeExam, buttonShareApp;
    public TextView textPercentage, textCorrectCount, textMistakeCount;

    public ArrayList<TitledItem> questions = new ArrayList<>();
    /**
     * percentageText is set once in onCreate and reused by the share message, so the shared score
     * matches the one on screen.
     */
    public String unitName, percentageText;
    public int unitID;

    public AdManager adManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_result);

        // A missing unitID extra falls back to 0, which then selects the questions and the stored
        // record for unit 0.
        unitID = getIntent().getIntExtra("unitID", 0);
        unitName = getIntent().getStringExtra("unitName");

        realm = Realm.getDefaultInstance();

        if (this.getSupportActionBar() != null){
            this.getSupportActionBar().setTitle(unitName + " test results");
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_close_filter);
        }

        adManager = new AdManager(this);
        adManager.showInterstitial(false);

        typeface = Typeface.createFromAsset(getAssets(), "fonts/din_round_regular.ttf");

        buttonCheckAnswers = findViewById(R.id.buttonCheckAnswers);
        buttonCheckAnswers.setOnClickListener(this);

        buttonRetakeExam = findViewById(R.id.buttonRetakeExam);
        buttonRetakeExam.setOnClickListener(this);

        buttonShareApp = findViewById(R.id.buttonShareApp);
        buttonShareApp.setOnClickListener(this);

        textPercentage = findViewById(R.id.textViewResultPercentage);
        textCorrectCount = findViewById(R.id.textViewCorrectCount);
        textMistakeCount = findViewById(R.id.textViewMistakeCount);

        textPercentage.setTypeface(typeface, Typeface.NORMAL);
        textCorrectCount.setTypeface(typeface, Typeface.NORMAL);
        textMistakeCount.setTypeface(typeface, Typeface.NORMAL);
        buttonCheckAnswers.setTypeface(typeface, Typeface.NORMAL);
        buttonRetakeExam.setTypeface(typeface, Typeface.NORMAL);
        buttonShareApp.setTypeface(typeface, Typeface.NORMAL);

        questions.clear();

        RealmResults<TitledItem> questionList = ContentRepository.getInstance(this).findVocabularyByUnit(unitID);
        questions.addAll(questionList);

        TitledItem question = new TitledItem();

        int correctCount = 0;
        // An answer counts as correct when it equals the correct answer ignoring case, so "A" and
        // "a" both match; every other question counts as a mistake.
        for (int i = 0; i < questions.size(); i++) {
            question = questions.get(i);

            if (question.getAnswer().equalsIgnoreCase(question.getCorrectAnswer())) {
                correctCount++;
            }
        }

        textCorrectCount.setText(correctCount + "");
        // Mistakes are derived rather than counted: with 10 questions and 7 correct this shows 3.
        textMistakeCount.setText(new StringBuilder("").append(questions.size() - correctCount).toString());

        float percentage = 0;
        // The guard also covers an empty unit: with no questions correctCount is 0, so the 0/0
        // division is never reached and the score stays 0.
        if (correctCount > 0) {
            percentage = (((float) correctCount / questions.size()) * 100);
        }
        // Two decimals in the default locale, for example 7 of 10 gives 70.0 and the text 70.00;
        // the score stored below is the unformatted float.
        String formattedPercentage = String.format("%.2f", percentage);

        RatedItem ratedItem;

        // Query the stored record of this unit
        realm.checkIfValid();
        RealmQuery query = new RealmQuery(realm, RatedItem.class);
        // The record is matched by uniqueID equal to unitID and edition equal to 5, and findFirst
        // takes the first match.
        query.equalTo("uniqueID", Integer.valueOf(unitID));
        query.equalTo("edition", Integer.valueOf(5));
        ratedItem = (RatedItem) query.findFirst();

        // updateScore must stay between realm.beginTransaction() and
        // realm.commitTransaction().
        realm.beginTransaction();
        ratedItem.updateScore(percentage);
        realm.commitTransaction();

        this.percentageText = formattedPercentage + "%";

        textPercentage.setText(this.percentageText);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The dialog is shown, but the super call still runs and its result is returned.
            this.showConfirmDialog("Do you want return to WORDPOWER UNITS?");
        }
        return super.onOptionsItemSelected(item);

    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes this screen by itself; leaving goes through
        // the dialog's positive button.
        this.showConfirmDialog("Do you want return to WORDPOWER UNITS?");
    }


    @Override
    public void onClick(View view) {
        // Buttons are told apart by identity against the fields assigned in onCreate.
        if (view == buttonCheckAnswers) {
            Intent intent = new Intent(getApplicationContext(), CheckVocAnswersExpandable.class);
            intent.putExtra("unitID", unitID);
            intent.putExtra("unitName", unitName);
            startActivity(intent);
        } else if (view == buttonRetakeExam) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            try {
                builder.setTitle("Exam Retake Confirmation");
                builder.setIcon(R.drawable.ic_tick_icon_green);
                builder.setMessage("Are you sure that you want to retake exam?");
                // Only the positive button acts; the negative button has no listener and just
                // dismisses the dialog.
                builder.setPositiveButton("YES, SURE", new VocRetakeListener(this));
                builder.setNegativeButton("CANCEL, NOT NOW", null);
                AlertDialog alert = builder.create();
                alert.show();
                // The buttons exist only after show(), so they are colored afterwards.
                Button pbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
                Button nbutton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
                pbutton.setTextColor(Color.parseColor("#1db3a4"));
                nbutton.setTextColor(Color.parseColor("#CF2815"));
            }
            catch (Exception ee) {
                ee.printStackTrace();
            }
        } else if (view == buttonShareApp) {
            // The message repeats the same score and unit number in three paragraphs in different
            // languages, and a store link built from getPackageName() is appended after it.
            String textAll = new StringBuilder("I scored ").append(this.percentageText).append(" on Vocabulary Challenge Test . Unit ").append(unitID).append(", Elementary. Student'sApp.\n")
                .append("\nMen Elementary kursy ders kitabynyñ").append(" ").append(unitID).append(" nji(njy) bölüminde täze sözler boýunça synagda ").append(this.percentageText).append(" bal aldym.Okuwçy programmasy.\n")
                .append("\nЯ набрал(а) ").append(this.percentageText).append(" на тесте Новые слова. Часть ").append(unitID).append(", Уровень \"Elementary\". Приложение учеников.")
                .toString();

            textAll = textAll + "\n\nDownload this app: " + " https://play.google.com/store/apps/details?id=" + this.getPackageName();

            // ACTION_SEND with type text/plain hands the text to an app that handles plain-text
            // sends.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, textAll);
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        }
    }

    /**
     * Methods
     */

    public final void showConfirmDialog(String message) {
        // Shared by back and the up arrow. On YES it starts VocTests with FLAG_ACTIVITY_CLEAR_TOP,
        // which removes the activities above VocTests when it is already in the task, and then
        // finishes this screen; CANCEL only dismisses.
        AlertDialog.Builder builder = new AlertDialog.Builder(BrameRelResult.this);
        try {
            builder.setTitle("Confirmation");
            builder.setIcon(R.drawable.ic_tick_icon_green);
            builder.setMessage(message);
            builder.setPositiveButton("YES, SURE", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    Intent intent = new Intent(getApplicationContext(), VocTests.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                    finish();
                }
            });
            builder.setNegativeButton("CANCEL", null);
            AlertDialog alert = builder.create();
            alert.show();
            // The buttons are read after show(), once the dialog has created them; an exception
            // anywhere in the setup is only printed, so the dialog may end up uncolored or not
            // shown.
            Button pbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
            Button nbutton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
            pbutton.setTextColor(Color.parseColor("#1db3a4"));
            nbutton.setTextColor(Color.parseColor("#CF2815"));
        }
        catch (Exception ee) {
            ee.printStackTrace();
        }
    }
}

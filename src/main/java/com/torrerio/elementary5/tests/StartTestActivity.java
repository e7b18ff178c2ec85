/*
 * Runs a multiple-choice test with three options per question, for one unit and edition, one
 * question at a time. onCreate reads the unit extras, loads the banner ad, applies the font and
 * copies the unit's questions from ContentRepository into a list, then shows the first one.
 * Tapping an option runs a StartTestTransaction in Realm with the letter "a", "b" or "c".
 * updateOptionViews then highlights whatever answer the stored question holds and reveals the Next
 * button. Next moves to the following question, or after the last one opens TestResult with the
 * same extras and closes this screen.
 */
package com.torrerio.elementary5.tests;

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

import common.AdManager;
import app.data.ContentRepository;
import app.dashboard.ExtendedItem;
import app.test.StartTestTransaction;

import io.realm.Realm;
import io.realm.RealmResults;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.torrerio.elementary5.R;

import java.util.ArrayList;

public class StartTestActivity
        extends AppCompatActivity
        implements View.OnClickListener {

    public Typeface typeface;
    public AdManager adManager;
    public TextView  progressView, questionLabel, optionAView, optionBView, optionCView;
    public Button nextButton;
    public ImageView checkedImageA, checkedImageB, checkedImageC;
    public RelativeLayout optionAContainer, optionBContainer, optionCContainer;
    public String unitName;
    /**
     * Zero-based position in questions; the progress and question labels show it plus one.
     */
    public int  questionIndex = 0;
    public com.google.android.gms.ads.AdView adBanner;
    public com.google.android.gms.ads.AdRequest adRequest;

    /**
     * Passed on unchanged to TestResult so that it reloads the same set of questions.
     */
    public int unitId, edition;
    /**
     * Filled from the repository query in onCreate; showQuestion and updateOptionViews read it at
     * questionIndex.
     */
    public ArrayList< ExtendedItem > questions = new ArrayList<> ();

    /**
     * Each executeTransaction call on this instance wraps one answer write.
     */
    public Realm realm;

    @Override
    public void onCreate ( Bundle savedInstanceState ) {
        super.onCreate ( savedInstanceState );
        setContentView ( R.layout.activity_start_test );

        // A missing extra gives 0 for the ids and null for the name, and string concatenation
        // turns a null name into the title "null Tests".
        unitId = getIntent ().getIntExtra ( "unitID", 0 );
        edition = getIntent ().getIntExtra ( "edition", 0 );
        unitName = getIntent ().getStringExtra ( "unitName" );

        if ( this.getSupportActionBar () != null ) {
            this.getSupportActionBar ().setTitle ( unitName + " Tests" );

            this.getSupportActionBar ().setDisplayHomeAsUpEnabled ( true );
            this.getSupportActionBar ().setHomeAsUpIndicator ( R.drawable.ic_prev_white );
        }

        adBanner = findViewById(R.id.adBannerMain);

        MobileAds.initialize(this, getString(R.string.admob_app_id));
        adRequest = new AdRequest.Builder().build();
        adBanner.loadAd(adRequest);

        adManager = new AdManager ( this );

        typeface = Typeface.createFromAsset(getAssets(), "fonts/din_round_regular.ttf");

        progressView = findViewById ( R.id.textViewQuestionProgres );
        questionLabel  = findViewById ( R.id.textViewQuestionLabel );
        optionAView = findViewById ( R.id.textViewOptionA );
        optionBView = findViewById ( R.id.textViewOptionB );
        optionCView = findViewById ( R.id.textViewOptionC );

        optionAContainer = findViewById ( R.id.containerOptionA );
        optionBContainer = findViewById ( R.id.containerOptionB );
        optionCContainer = findViewById ( R.id.containerOptionC );

        checkedImageA = findViewById ( R.id.imgVIsOptionAChecked );
        checkedImageB = findViewById ( R.id.imgVIsOptionBChecked );
        checkedImageC = findViewById ( R.id.imgVIsOptionCChecked );

        nextButton = findViewById ( R.id.buttonNext );
        // Stays hidden until an option is tapped, so a question cannot be skipped without an
        // answer.
        nextButton.setVisibility ( View.GONE );

        optionAContainer.setOnClickListener( this );
        optionBContainer.setOnClickListener( this );
        optionCContainer.setOnClickListener( this );

        nextButton.setOnClickListener ( this );

        progressView.setTypeface(typeface, Typeface.NORMAL);
        questionLabel.setTypeface(typeface, Typeface.NORMAL);
        optionAView.setTypeface(typeface, Typeface.NORMAL);
        optionBView.setTypeface(typeface, Typeface.NORMAL);
        optionCView.setTypeface(typeface, Typeface.NORMAL);
        nextButton.setTypeface(typeface, Typeface.NORMAL);

        realm = Realm.getDefaultInstance ();

        questions.clear ();

        // The query filters by both unit and edition, and TestResult runs the same query so it
        // reads back the answers recorded here.
        RealmResults< ExtendedItem > questionList =
                ContentRepository.getInstance ( this ).findTestQuestions ( unitId, edition );

        questions.addAll ( questionList );

        questionIndex = 0;

        showQuestion ();
    }

    @Override
    public void onBackPressed () {
        super.onBackPressed ();
    }

    @Override
    public boolean onOptionsItemSelected ( MenuItem item ) {
        if ( item.getItemId () == android.R.id.home ) {

            this.finish ();

        }
        return super.onOptionsItemSelected ( item );
    }

    public final void showQuestion () {

        adManager.showInterstitial(true);

        // Resets all three options to the unselected look, because the same views carry over from
        // the previous question.
        optionAContainer.setBackgroundResource ( R.drawable.option_border_ser );
        optionBContainer.setBackgroundResource ( R.drawable.option_border_ser );
        optionCContainer.setBackgroundResource ( R.drawable.option_border_ser );

        checkedImageA.setImageResource ( 0 );
        checkedImageB.setImageResource ( 0 );
        checkedImageC.setImageResource ( 0 );

        // Hidden again so that each new question needs an answer before Next appears.
        nextButton.setVisibility ( View.GONE );

        // Example: with 10 questions and questionIndex 0, this shows "Question: 1/10".
        progressView.setText (
                new StringBuilder("Question: ")
                        .append( questionIndex + 1 ).append("/")
                        .append( questions.size()).toString());

        questionLabel.setText(  ( questionIndex + 1 ) + ") " +
                questions.get( questionIndex ).getQuestion() );

        optionAView.setText( new StringBuilder("a) ")
                .append( questions.get( questionIndex ).getOptionA() ).toString() );

        optionBView.setText( new StringBuilder("b) ")
                .append( questions.get( questionIndex ).getOptionB() ).toString());

        optionCView.setText( new StringBuilder("c) ")
                .append( questions.get( questionIndex ).getOptionC() ).toString() );

    }

    @Override
    public void onClick(View view ) {

        // Views are matched by identity against the stored containers.
        if( view == optionAContainer ) {
            // executeTransaction runs and commits synchronously, so the view update at the end of
            // this method runs after the write is committed.
            realm.executeTransaction( new StartTestTransaction( this, "a" ) );
        }
        else if( view == optionBContainer ) {
            realm.executeTransaction( new StartTestTransaction( this, "b" ) );
        }
        else if( view == optionCContainer ) {
            realm.executeTransaction( new StartTestTransaction( this, "c" ) );
        }
        else if( view == nextButton ){
            // On the last question the index is not incremented, so it stays within the list. This
            // activity closes once the result screen is started.
            if( questionIndex + 1 == questions.size() ) {
                Toast.makeText(getApplicationContext(), "Test ended", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(getApplicationContext(), TestResult.class);
                intent.putExtra("unitID", unitId);
                intent.putExtra("edition", edition);
                intent.putExtra("unitName", unitName);
                startActivity(intent);
                finish();
                return;
            }
            // Example: with 10 questions, Next at index 8 moves to index 9; at index 9 the check
            // above starts TestResult instead.
            questionIndex++;

            showQuestion ();

            return;
        }
        else {
            // Any other view leaves the option highlight and the Next button unchanged.
            return;
        }
        // Reached only after an option tap, because the Next branch and the fallback branch both
        // return earlier.
        updateOptionViews ();
        nextButton.setVisibility ( View.VISIBLE );
    }

    /**
     * Compares the stored answer with each letter, ignoring case, so only the matching option gets
     * the selected background and tick, and every other option is reset.
     */
    public final void updateOptionViews () {

        if( questions.get(questionIndex).getUserAnswer().equalsIgnoreCase( "a" ) ) {
            optionAContainer.setBackgroundResource(R.drawable.bg_report_body);
            checkedImageA.setImageResource(R.drawable.icon_selected2);
        }
        else {
            optionAContainer.setBackgroundResource(R.drawable.option_border_ser);
            checkedImageA.setImageResource(0);
        }

        if( questions.get(questionIndex).getUserAnswer().equalsIgnoreCase( "b" ) ) {
            optionBContainer.setBackgroundResource(R.drawable.bg_report_body);
            checkedImageB.setImageResource(R.drawable.icon_selected2);
        }
        else {
            optionBContainer.setBackgroundResource(R.drawable.option_border_ser);
            checkedImageB.setImageResource(0);
        }

        if( questions.get(questionIndex).getUserAnswer().equalsIgnoreCase( "c" ) ) {
            optionCContainer.setBackgroundResource(R.drawable.bg_report_body);
            checkedImageC.setImageResource(R.drawable.icon_selected2);
        }
        else {
            optionCContainer.setBackgroundResource(R.drawable.option_border_ser);
            checkedImageC.setImageResource(0);
        }

    }
}

/*
 * Scores a finished unit test and offers follow-up actions. onCreate reloads the same questions by
 * unit and edition and counts those whose user answer matches the correct answer, ignoring case
 * and outer spaces. It shows the correct and mistake counts and a two-decimal percentage, and
 * writes the percentage to the unit's RatedItem inside a Realm transaction. The buttons open
 * CheckAnswersExpandable with the same extras, confirm a retake through RetakeTestListener, or
 * send a plain-text message containing the score. Back and the home button both ask for
 * confirmation before returning to UnitTests.
 */
package com.torrerio.elementary5.tests;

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

import common.AdManager;
import app.data.ContentRepository;
import app.dashboard.ExtendedItem;
import app.dashboard.RatedItem;
import app.test.RetakeTestListener;

import io.realm.Realm;
import io.realm.RealmResults;

import com.torrerio.elementary5.R;
import com.torrerio.elementary5.checkAnswers.CheckAnswersExpandable;

import java.util.ArrayList;

public class TestResult
        extends AppCompatActivity
        implements View.OnClickListener {

    public Typeface typeface;
    public AdManager adManager;
    public Button checkAnswersButton, retakeButton, shareButton;
    public TextView percentageView, correctCountView, mistakeCountView;
    /**
     * scoreText is set at the end of onCreate, and the share message reuses it.
     */
    public String unitName, scoreText;

    /**
     * Read from the extras that StartTestActivity sends, so the keys "unitID", "edition" and
     * "unitName" must match on both sides.
     */
    public int unitId, edition;
    public ArrayList< ExtendedItem > questions = new ArrayList<> ();

    public Realm realm;

    @Override
    public void onCreate ( Bundle savedInstanceState ) {
        super.onCreate ( savedInstanceState );
        setContentView ( R.layout.activity_test_result );

        unitId = getIntent ().getIntExtra ( "unitID", 0 );
        edition = getIntent ().getIntExtra ( "edition", 0 );

        unitName = getIntent ().getStringExtra ( "unitName" );

        realm = Realm.getDefaultInstance ();

        if ( this.getSupportActionBar () != null ) {
            this.getSupportActionBar ().setTitle ( unitName + " test results" );

            this.getSupportActionBar ().setDisplayHomeAsUpEnabled ( true );
            this.getSupportActionBar ().setHomeAsUpIndicator ( R.drawable.ic_action_close_filter );
        }

        adManager = new AdManager ( this );
        // Passes false, whereas StartTestActivity passes true before each question.
        adManager.showInterstitial(false);

        typeface = Typeface.createFromAsset(getAssets(), "fonts/din_round_regular.ttf");

        checkAnswersButton = findViewById ( R.id.buttonCheckAnswers );
        checkAnswersButton.setOnClickListener( this );

        retakeButton = findViewById ( R.id.buttonRetakeExam );
        retakeButton.setOnClickListener ( this );

        shareButton = findViewById ( R.id.buttonShareApp );
        shareButton.setOnClickListener ( this );

        percentageView = findViewById ( R.id.textViewResultPercentage );
        correctCountView = findViewById ( R.id.textViewCorrectCount );
        mistakeCountView = findViewById ( R.id.textViewMistakeCount );

        percentageView.setTypeface(typeface, Typeface.NORMAL);
        correctCountView.setTypeface(typeface, Typeface.NORMAL);
        mistakeCountView.setTypeface(typeface, Typeface.NORMAL);
        checkAnswersButton.setTypeface(typeface, Typeface.NORMAL);
        retakeButton.setTypeface(typeface, Typeface.NORMAL);
        shareButton.setTypeface(typeface, Typeface.NORMAL);

        questions.clear ();

        // Same query as StartTestActivity, so the answers recorded there are the ones scored here.
        RealmResults< ExtendedItem > questionList = ContentRepository.getInstance ( this ).findTestQuestions ( unitId, edition );

        questions.addAll ( questionList );

        ExtendedItem question = new ExtendedItem ();

        int correct = 0;

        for( int i = 0; i < questions.size(); i++ ) {
            question = questions.get(i);
            // Both sides are trimmed and compared ignoring case, so a stored " B" counts as
            // correct against "b".
            if( question.getUserAnswer().trim().equalsIgnoreCase( question.getCorrectAnswer().trim() )) {
                correct += 1;
            }
        }

        correctCountView.setText ( correct + "" );

        // Every question not counted as correct counts as a mistake, so the two numbers add up to
        // the list size.
        mistakeCountView.setText ( "" + ( questions.size() - correct ) );

        float percentage = 0;

        // With no correct answers the division is skipped and the value stays 0, which also covers
        // an empty list whose size is zero.
        if( correct > 0 ) {
            // Casting to float before dividing avoids integer division; 7 correct out of 9 gives
            // 0.7777… times 100, shown as 77.78.
            percentage = (float) correct / questions.size() * 100;
        }

        // Without an explicit locale, String.format uses the device's default locale, so the
        // decimal separator may be a comma.
        String scoreString = String.format("%.2f", percentage);

        // The unit's rating record is matched on uniqueID equal to the unit id and on the edition.
        RatedItem ratedItem =
                realm.where ( RatedItem.class )
                        .equalTo ( "uniqueID", unitId )
                        .equalTo ( "edition", edition )
                        .findFirst();

        // updateRating must stay between realm.beginTransaction() and realm.commitTransaction(),
        // in this order.
        realm.beginTransaction(); ratedItem.updateRating ( percentage ); realm.commitTransaction();

        // Example: a percentage of 77.777… becomes "77.78%", the same text the share message uses.
        scoreText = scoreString + "%";

        percentageView.setText ( scoreText );
    }

    @Override
    public void onBackPressed () {
        // super is not called, so back leaves the screen only when the dialog's positive button is
        // pressed.
        showConfirmDialog ( "Do you want return to UNIT TESTS?" );
    }

    @Override
    public boolean onOptionsItemSelected ( MenuItem item ) {
        if ( item.getItemId () == android.R.id.home ) {

            // The dialog is only shown here; the call below returns normally after it.
            showConfirmDialog ( "Do you want return to UNIT TESTS?" );
        }
        return super.onOptionsItemSelected ( item );
    }

    @Override
    public void onClick(View view ) {

        if( view == checkAnswersButton ) {
            Intent intent = new Intent( getApplicationContext(), CheckAnswersExpandable.class);
            intent.putExtra("unitID", unitId);
            intent.putExtra("edition", edition);
            intent.putExtra("unitName", unitName);

            startActivity(intent);
        }
        else if( view == retakeButton ) {
            AlertDialog.Builder builder = new AlertDialog.Builder (this);
            // Any exception thrown while building the dialog or coloring its buttons is printed,
            // and the rest of the setup is skipped.
            try {
                builder.setTitle("Exam Retake Confirmation");
                builder.setIcon(R.drawable.ic_tick_icon_green);
                builder.setMessage("Are you sure that you want to retake exam?");

                RetakeTestListener retakeTestListener = new RetakeTestListener(this);

                builder.setPositiveButton("YES, SURE", retakeTestListener);
                builder.setNegativeButton("CANCEL, NOT NOW", null);

                AlertDialog dialog = builder.create();
                dialog.show();

                // getButton is called after show(), because the dialog creates its buttons when it
                // is shown.
                Button pbutton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                Button nbutton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                pbutton.setTextColor(Color.parseColor("#1db3a4"));
                nbutton.setTextColor(Color.parseColor("#CF2815"));
            }

            catch( Exception e ){
                e.printStackTrace ();
            }
        }
        else if( view == shareButton ){

            // The score text and the unit id are inserted into each block of the message.
            String toShare = new StringBuilder("I scored ").append( scoreText )
                    .append(" on Check Yourself Test. Unit ").append( unitId )
                    .append(", Elementary. Student'sApp. \n\n")
                    .append("Men \"Elementary\" kursy ders kitabyny\u00f1 ")
                    .append( unitId ).append(" nji(njy) b\u00f6l\u00fcmi bo\u00fdun\u00e7a \u00fdeti\u015fik synagynda ")
                    .append( scoreText ).append(" bal aldym.Okuw\u00e7y programmasy.").append("\n\n")
                    .append("\u042f \u043d\u0430\u0431\u0440\u0430\u043b(\u0430) ").append( scoreText )
                    .append(" \u043d\u0430 \u0442\u0435\u0441\u0442\u0435 \u041f\u0440\u043e\u0432\u0435\u0440\u044c \u0421\u0435\u0431\u044f. \u0427\u0430\u0441\u0442\u044c ")
                    .append( unitId )
                    .append(", \u0423\u0440\u043e\u0432\u0435\u043d\u044c \"Elementary\". \u041f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u0443\u0447\u0435\u043d\u0438\u043a\u043e\u0432.")
                    .toString();

            // Appends a store link built from this app's package name.
            toShare = toShare + "\n\nDownload this app: " + " https://play.google.com/store/apps/details?id=" +getPackageName();

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, toShare );
            // ACTION_SEND with text/plain lets any app that handles shared text receive the
            // message.
            intent.setType("text/plain");
            startActivity(intent);

        }
    }

    /**
     * The positive button returns to UnitTests and closes this screen; the negative button only
     * dismisses the dialog.
     */
    public final void showConfirmDialog( String message ) {
        AlertDialog.Builder builder = new AlertDialog.Builder (this);

        try {
            builder.setTitle("Confirmation");
            builder.setIcon(R.drawable.ic_tick_icon_green);
            builder.setMessage(message);

            DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick( DialogInterface dialogInterface, int which ) {
                    Intent intent = new Intent( getApplicationContext(), UnitTests.class );
                    // CLEAR_TOP removes activities above an existing UnitTests in the task, so the
                    // user lands back on that screen, and finish() closes this result screen.
                    intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
                    startActivity ( intent );
                    finish ();
                }
            };

            builder.setPositiveButton("YES, SURE", onClickListener);
            // A null listener means the button only dismisses the dialog.
            builder.setNegativeButton("CANCEL", null);

            AlertDialog dialog = builder.create();
            dialog.show();

            Button pbutton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            Button nbutton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            pbutton.setTextColor( Color.parseColor("#1db3a4"));
            nbutton.setTextColor(Color.parseColor("#CF2815"));
        }
        catch( Exception e ){
            e.printStackTrace();
        }
    }

}

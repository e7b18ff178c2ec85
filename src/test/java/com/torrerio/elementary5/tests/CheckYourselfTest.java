/*
 * Drives the Check yourself screens end to end on the bundled realm, after Screens.activate has
 * given every question a text and the correct option c. Most tests take unit 1's two-question test
 * through the real screens, then check the result figures, the score stored on the unit row of
 * edition 5, the answers review, retake, share and back. The last two tests build a result from
 * answers written straight into the realm.
 */
package com.torrerio.elementary5.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.dashboard.ExtendedItem;
import app.dashboard.RatedItem;
import io.realm.Realm;

import com.torrerio.elementary5.R;
import com.torrerio.elementary5.checkAnswers.CheckAnswersExpandable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Check yourself: UnitTests, StartTestActivity, TestResult and CheckAnswersExpandable. */
@RunWith(RobolectricTestRunner.class)
public class CheckYourselfTest {

    @Before
    public void activate() {
        Screens.activate();
    }

    /** Opens UNIT 1 from the list and answers c (right) then a (wrong). */
    private TestResult takeUnitOneTest(UnitTests list) {
        // The score text of an untaken unit is Start Now, and clicking such a row opens
        // StartTestActivity rather than TestResult.
        assertEquals("Start Now", Screens.clickRow(list.listView, 0));
        StartTestActivity test = Screens.follow(list, StartTestActivity.class);
        assertEquals("Question: 1/2", test.progressView.getText().toString());
        assertEquals("1) Question 1", test.questionLabel.getText().toString());
        assertEquals("a) am", test.optionAView.getText().toString());
        // Next stays hidden until an option is chosen, and is hidden again on each new question.
        assertEquals(View.GONE, test.nextButton.getVisibility());

        Screens.click(test.optionCContainer);
        assertEquals(R.drawable.icon_selected2, Screens.imageRes(test.optionCContainer, R.id.imgVIsOptionCChecked));
        assertEquals(View.VISIBLE, test.nextButton.getVisibility());
        Screens.click(test.nextButton);
        assertEquals("Question: 2/2", test.progressView.getText().toString());
        assertEquals(View.GONE, test.nextButton.getVisibility());

        Screens.click(test.optionAContainer);
        Screens.click(test.nextButton);
        return Screens.follow(test, TestResult.class);
    }

    /**
     * Unit rows are keyed by both uniqueID and edition; findFirst gives null when no row matches,
     * and the caller's getScore then throws.
     */
    private static RatedItem unit(int unitId, int edition) {
        return Realm.getDefaultInstance().where(RatedItem.class)
                .equalTo("uniqueID", unitId).equalTo("edition", edition).findFirst();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void takenTestSavesItsPercentageOnTheUnitAndTheListShowsIt() {
        ActivityController<UnitTests> list = Robolectric.buildActivity(UnitTests.class).setup();
        TestResult result = takeUnitOneTest(list.get());
        // One right answer out of two is 1 / 2 = 50%, shown with two decimals as 50.00% and stored
        // as the unit's score.
        assertEquals("50.00%", text(result.percentageView));
        assertEquals("1", text(result.correctCountView));
        assertEquals("1", text(result.mistakeCountView));
        assertEquals(50f, unit(1, 5).getScore(), 0f);

        // After a pause and resume the list shows the stored score, as 50.00 % with a space, and
        // the row of a taken unit now opens TestResult.
        list.pause().resume();
        assertEquals("50.00 %", Screens.clickRow(list.get().listView, 0));
        Screens.follow(list.get(), TestResult.class);
    }

    @Test
    public void checkAnswersShowsATickOrACrossPerQuestion() {
        TestResult result = takeUnitOneTest(Screens.start(UnitTests.class, null));
        Screens.click(result.checkAnswersButton);
        CheckAnswersExpandable answers = Screens.follow(result, CheckAnswersExpandable.class);
        ExpandableListAdapter adapter = answers.expandableListView.getExpandableListAdapter();
        assertEquals(2, adapter.getGroupCount());

        View first = adapter.getGroupView(0, false, null, answers.expandableListView);
        assertEquals("1) Question 1", text(first.findViewById(R.id.textViewQuestionText)));
        assertEquals(R.drawable.icon_tick, Screens.imageRes(first, R.id.imgAnswerStatus));
        // Question 1 was answered c and is marked with a tick; question 2 was answered a and gets
        // a cross.
        assertEquals(R.drawable.icon_cross, Screens.imageRes(adapter.getGroupView(1, false, null, null), R.id.imgAnswerStatus));

        // In the options of question 2, the chosen wrong option a shows a cross and the correct
        // option c shows a tick.
        View options = adapter.getChildView(1, 0, true, null, null);
        assertEquals(R.drawable.icon_cross, Screens.imageRes(options, R.id.imgVIsOptionAChecked));
        assertEquals(R.drawable.icon_tick, Screens.imageRes(options, R.id.imgVIsOptionCChecked));
    }

    @Test
    public void retakeResetsTheRatingAndReopensTheTest() {
        TestResult result = takeUnitOneTest(Screens.start(UnitTests.class, null));
        Screens.click(result.retakeButton);
        // Confirming the retake dialog sets the unit's score back to 0, finishes the result screen
        // and opens the test again with FLAG_ACTIVITY_CLEAR_TOP at question 1 of 2.
        Screens.confirm();
        assertEquals(0f, unit(1, 5).getScore(), 0f);
        assertTrue(result.isFinishing());
        StartTestActivity test = Screens.follow(result, StartTestActivity.class);
        assertTrue((test.getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals("Question: 1/2", text(test.progressView));
    }

    @Test
    public void shareSendsTheScoreText() {
        TestResult result = takeUnitOneTest(Screens.start(UnitTests.class, null));
        Screens.click(result.shareButton);
        Intent share = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // Only the start, with the percentage and unit, and the end, the app's store link, are
        // checked; the text between them is left open.
        assertTrue(text, text.startsWith("I scored 50.00% on Check Yourself Test. Unit 1,"));
        assertTrue(text, text.endsWith("https://play.google.com/store/apps/details?id=com.torrerio.elementary5"));
    }

    @Test
    public void backAsksBeforeReturningToUnitTests() {
        TestResult result = takeUnitOneTest(Screens.start(UnitTests.class, null));
        // Back does not leave at once: it shows a dialog, and its positive button finishes the
        // result and opens UnitTests with FLAG_ACTIVITY_CLEAR_TOP.
        result.onBackPressed();
        AlertDialog dialog = Screens.confirm();
        assertEquals("Do you want return to UNIT TESTS?", text(dialog.findViewById(android.R.id.message)));
        assertTrue(result.isFinishing());
        UnitTests list = Screens.follow(result, UnitTests.class);
        assertTrue((list.getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    /**
     * Writes the answers into the unit's edition 5 question rows, in findAll order, and opens
     * TestResult without the question screens; answers needs at least one entry per question or
     * the loop runs past its end.
     */
    private static TestResult resultOf(int unitId, String... answers) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        int i = 0;
        for (ExtendedItem question : realm.where(ExtendedItem.class).equalTo("unitID", unitId).equalTo("edition", 5).findAll()) {
            question.setAnswer(answers[i++]);
        }
        realm.commitTransaction();
        return Screens.start(TestResult.class, new Intent().putExtra("unitID", unitId).putExtra("edition", 5)
                .putExtra("unitName", "UNIT " + unitId));
    }

    @Test
    public void anAnswerCountsWhenItMatchesIgnoringCaseAndSpaces() {
        // Both answers match the stored c once trimmed and lower-cased, so 2 of 2 are correct:
        // 100.00%.
        TestResult result = resultOf(3, " C ", "C");
        assertEquals("2", text(result.correctCountView));
        assertEquals("100.00%", text(result.percentageView));
    }

    @Test
    public void noCorrectAnswerGivesZeroPercent() {
        // The empty answer counts as a mistake, like the wrong a, so 0 of 2 gives 0.00% and a
        // stored score of 0.
        TestResult result = resultOf(2, "a", "");
        assertEquals("0", text(result.correctCountView));
        assertEquals("2", text(result.mistakeCountView));
        assertEquals("0.00%", text(result.percentageView));
        assertEquals(0f, unit(2, 5).getScore(), 0f);
    }
}

/*
 * Drives the Word power screens the same way on the bundled realm, after Screens.activate has
 * titled every word and set its correct option to c. The helper takes unit 2's two-question test,
 * and the tests check the result figures, the score kept in the unit row's second score field, the
 * answers review and retake.
 */
package com.torrerio.elementary5.tests_voc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListAdapter;

import app.dashboard.RatedItem;
import io.realm.Realm;

import com.torrerio.elementary5.R;
import com.torrerio.elementary5.checkAnswers2.CheckVocAnswersExpandable;
import com.torrerio.elementary5.tests.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Word power: VocTests, StartBrameRelActivity, BrameRelResult and CheckVocAnswersExpandable. */
@RunWith(RobolectricTestRunner.class)
public class WordPowerTest {

    @Before
    public void activate() {
        Screens.activate();
    }

    /** Opens UNIT 2 from the list and answers a (wrong) then c (right). */
    private BrameRelResult takeUnitTwoTest(VocTests list) {
        // The list shows 12 units; UNIT 2 is the row at position 1, and it is untaken, so its
        // score text is Start Now.
        assertEquals(12, list.listView.getAdapter().getCount());
        assertEquals("Start Now", Screens.clickRow(list.listView, 1));
        StartBrameRelActivity test = Screens.follow(list, StartBrameRelActivity.class);
        assertEquals("Question: 1/2", test.textProgress.getText().toString());
        // Screens.activate titles each word Word plus its id, so the first question of unit 2 is
        // the word whose id is 3.
        assertEquals("1) Word 3", test.textQuestionLabel.getText().toString());
        assertEquals("a) nurse", test.textOptionA.getText().toString());

        // Choosing an option marks its check image with icon_selected2; Next then moves on to
        // question 2 of 2.
        Screens.click(test.containerOptionA);
        assertEquals(R.drawable.icon_selected2, Screens.imageRes(test.containerOptionA, R.id.imgVIsOptionAChecked));
        Screens.click(test.buttonNext);
        assertEquals("Question: 2/2", test.textProgress.getText().toString());
        Screens.click(test.containerOptionC);
        Screens.click(test.buttonNext);
        return Screens.follow(test, BrameRelResult.class);
    }

    /**
     * Word power scores are read from getScore2 of the edition 5 unit row, not from getScore,
     * which Check yourself uses; findFirst gives null if no row matches.
     */
    private static float score(int unitId) {
        RatedItem unit = Realm.getDefaultInstance().where(RatedItem.class)
                .equalTo("uniqueID", unitId).equalTo("edition", 5).findFirst();
        return unit.getScore2();
    }

    @Test
    public void takenTestSavesItsScoreOnTheUnitAndTheListShowsIt() {
        ActivityController<VocTests> list = Robolectric.buildActivity(VocTests.class).setup();
        BrameRelResult result = takeUnitTwoTest(list.get());
        // a is wrong and c is right, so 1 of 2 are correct: 50.00%, stored as 50 in score2.
        assertEquals("50.00%", result.textPercentage.getText().toString());
        assertEquals("1", result.textCorrectCount.getText().toString());
        assertEquals("1", result.textMistakeCount.getText().toString());
        assertEquals(50f, score(2), 0f);

        // After a pause and resume the list shows the stored score, as 50.00 % with a space, and
        // the row now opens BrameRelResult.
        list.pause().resume();
        assertEquals("50.00 %", Screens.clickRow(list.get().listView, 1));
        Screens.follow(list.get(), BrameRelResult.class);
    }

    @Test
    public void checkAnswersShowsATickOrACrossPerQuestion() {
        BrameRelResult result = takeUnitTwoTest(Screens.start(VocTests.class, null));
        Screens.click(result.buttonCheckAnswers);
        CheckVocAnswersExpandable answers = Screens.follow(result, CheckVocAnswersExpandable.class);
        assertEquals("UNIT 2 Answers", answers.getSupportActionBar().getTitle().toString());
        ExpandableListAdapter adapter = answers.expandableListView.getExpandableListAdapter();
        assertEquals(2, adapter.getGroupCount());

        View first = adapter.getGroupView(0, false, null, null);
        // Question 1, answered a, gets a cross and question 2, answered c, a tick; in question 1's
        // options, a shows a cross and the correct c shows a tick.
        assertEquals(R.drawable.icon_cross, Screens.imageRes(first, R.id.imgAnswerStatus));
        assertEquals(R.drawable.icon_tick, Screens.imageRes(adapter.getGroupView(1, false, null, null), R.id.imgAnswerStatus));
        View options = adapter.getChildView(0, 0, true, null, null);
        assertEquals(R.drawable.icon_cross, Screens.imageRes(options, R.id.imgVIsOptionAChecked));
        assertEquals(R.drawable.icon_tick, Screens.imageRes(options, R.id.imgVIsOptionCChecked));
    }

    @Test
    public void retakeResetsTheScoreAndReopensTheTest() {
        BrameRelResult result = takeUnitTwoTest(Screens.start(VocTests.class, null));
        Screens.click(result.buttonRetakeExam);
        Screens.confirm();
        // Confirming retake sets score2 back to 0, finishes the result, and reopens the test with
        // FLAG_ACTIVITY_CLEAR_TOP at its first word.
        assertEquals(0f, score(2), 0f);
        assertTrue(result.isFinishing());
        StartBrameRelActivity test = Screens.follow(result, StartBrameRelActivity.class);
        assertTrue((test.getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals("1) Word 3", test.textQuestionLabel.getText().toString());
    }
}

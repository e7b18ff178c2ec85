/*
 * Tests FeedbackActivity's send button against a local Backend that records the suggestions it
 * receives. setUp starts the backend as proxy, drops any static Volley queue, sets an ANDROID_ID
 * and builds the activity. tearDown takes the activity through pause, stop and destroy before
 * stopping the backend. One test sends padded text and waits for the box to clear; the other
 * checks that blank text is rejected on the field and never reaches the backend.
 */
package com.torrerio.elementary5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import app.ui.VolleySingleton;
import backend.Backend;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Sending a suggestion from the feedback screen to the backend. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    private Backend backend;
    /**
     * Kept so tearDown can end the same activity's lifecycle.
     */
    private ActivityController<FeedbackActivity> controller;
    private FeedbackActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        backend.useAsProxy();
        // Stops and drops the static queue, so this test's requests go through a new queue.
        if (VolleySingleton.instance != null) {
            VolleySingleton.instance.requestQueue.stop();
        }
        VolleySingleton.instance = null;
        // A device always has an ANDROID_ID; Robolectric's is unset.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "feedback-device");
        controller = Robolectric.buildActivity(FeedbackActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        backend.stop();
    }

    @Test
    public void suggestionIsAcceptedAndTheBoxCleared() throws InterruptedException {
        // The leading and trailing spaces are trimmed before sending, so the backend gets the text
        // without them.
        activity.feedbackInput.setText("  More listening tracks, please ");
        activity.sendButton.performClick();
        // The dialog appears as soon as the button is clicked, before any reply.
        assertTrue(activity.progressDialog.isShowing());
        // Polls for up to 5 seconds, idling the main looper after each 10 ms sleep. The box is
        // only emptied once the reply has been handled, so an empty box marks the end of the
        // exchange.
        for (long deadline = System.currentTimeMillis() + 5000;
                activity.feedbackInput.length() > 0 && System.currentTimeMillis() < deadline; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Collections.singletonList("More listening tracks, please"), backend.getFeedback());
        assertEquals("", activity.feedbackInput.getText().toString());
        assertEquals("Thanks, your suggestion has been accepted!", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.progressDialog.isShowing());
    }

    @Test
    public void emptySuggestionIsRefusedOnTheBox() throws InterruptedException {
        // Three spaces count as empty after trimming, so the field gets an error and no request
        // starts.
        activity.feedbackInput.setText("   ");
        activity.sendButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please write your suggestion first!", activity.feedbackInput.getError().toString());
        assertFalse(activity.progressDialog.isShowing());
        // Gives a request time to reach the backend, had one been sent, before checking that
        // nothing arrived.
        Thread.sleep(100);
        assertTrue(backend.getFeedback().isEmpty());
    }
}

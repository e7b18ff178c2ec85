/*
 * Handles a failed feedback request by logging the error message, or "Failed!" when none is given,
 * and then dismissing the activity's progress indicator; the keyboard is left as it is.
 */
package app.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.torrerio.elementary5.FeedbackActivity;

public class FeedbackErrorListener implements Response.ErrorListener {
    public final FeedbackActivity activity;

    public FeedbackErrorListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d("Volley Error message: ",
                error.getMessage() == null ? "Failed!" : error.getMessage());
        FeedbackActivity.dismissProgress(activity);
    }
}

/*
 * Handles the server's reply to a feedback submission. Progress is dismissed first. A JSON body
 * with a true status thanks the user and clears the input box. Any other status shows the server's
 * message in a toast.
 */
package app.ui;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;

import com.torrerio.elementary5.FeedbackActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackResponseListener implements Response.Listener<String> {
    public final FeedbackActivity activity;

    public FeedbackResponseListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        FeedbackActivity.dismissProgress(activity);
        try {
            JSONObject respObj = new JSONObject(response);
            // Only a status whose text is "true", in any letter case, counts as success.
            Boolean status = Boolean.valueOf(respObj.getString("status"));

            if (status) {
                Toast.makeText(activity.getApplicationContext(), "Thanks, your suggestion has been accepted!",
                        Toast.LENGTH_LONG).show();
                // The box is cleared only on success, so a rejected message stays in place for the
                // user to resend.
                activity.feedbackInput.setText("");
            } else {
                String message = respObj.getString("message");
                Toast.makeText(activity.getApplicationContext(), "" + message, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.d("Register", "JSON mesele cykardy" + (e.getMessage() == null ? "Failed!" : e.getMessage()));
            FeedbackActivity.dismissProgress(activity);
        }
    }
}

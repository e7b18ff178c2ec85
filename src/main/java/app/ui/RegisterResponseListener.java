/*
 * Handles the server's JSON answer to a register call. A true status shows the server's message
 * and a wait notice, then starts activation by clicking the activity's activate button while the
 * progress indicator stays up. Any other status dismisses progress and shows the message. A JSON
 * failure logs the error and dismisses progress.
 */
package app.ui;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.torrerio.elementary5.RegisterActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterResponseListener implements Response.Listener<String> {
    public final RegisterActivity activity;

    public RegisterResponseListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {

        String jsonString = (String) response;
        try {
            JSONObject respObj = new JSONObject(jsonString);
            Log.d("RegisterActivity", "onResponse | confirmGooglePaymentRequest=> " + jsonString);

            Boolean status = Boolean.valueOf(respObj.getString("status"));
            // message is read before status is checked, so a reply without it throws JSONException
            // even when the status is true.
            String message = String.valueOf(respObj.getString("message"));

            if (status) {
                Toast.makeText(activity.getApplicationContext(), "" + message, Toast.LENGTH_SHORT).show();
                Toast.makeText(activity.getApplicationContext(), "Please wait, processing activation...", Toast.LENGTH_SHORT).show();
                // performClick runs the button's click listener at once on this thread, as if the
                // user had tapped it.
                activity.activateButton.performClick();
            } else {
                RegisterActivity.dismissProgress(activity);
                Toast.makeText(activity.getApplicationContext(), "" + message, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.d("Register", "JSON mesele cykardy" + (e.getMessage() == null ? "Failed!" : e.getMessage()));
            RegisterActivity.dismissProgress(activity);
        }
    }
}

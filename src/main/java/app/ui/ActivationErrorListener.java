/*
 * Handles a failed activation request: it hides the keyboard, logs the error message, or "Failed!"
 * when the error carries none, and dismisses the activity's progress indicator.
 */
package app.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import common.DeviceUtils;

import com.torrerio.elementary5.RegisterActivity;

public class ActivationErrorListener implements Response.ErrorListener {
    public final RegisterActivity activity;

    public ActivationErrorListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        DeviceUtils.hideKeyboard(activity);
        Log.d("Volley Error message: ",
                error.getMessage() == null ? "Failed!" : error.getMessage());
        RegisterActivity.dismissProgress(activity);
    }
}

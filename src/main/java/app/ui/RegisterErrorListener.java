/*
 * Handles a failed register request: it logs the error message, with "Failed!" when that is null,
 * and dismisses the activity's progress indicator; the keyboard is not touched.
 */
package app.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.torrerio.elementary5.RegisterActivity;

public class RegisterErrorListener implements Response.ErrorListener {
    public final RegisterActivity activity;

    public RegisterErrorListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d("Volley Error message: ",
                error.getMessage() == null ? "Failed!" : error.getMessage());
        RegisterActivity.dismissProgress(activity);
    }
}

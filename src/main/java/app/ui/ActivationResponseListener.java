/*
 * Processes the server's reply to an activation request. Keyboard and progress are cleared first,
 * then the body is parsed as JSON. On a true status a new RegisterInfo is built on the activity
 * from the stored form values and the returned token, cached as JSON in preferences, and the UI is
 * refreshed. Any other status shows the server's message in a toast.
 */
package app.ui;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.dashboard.RegisterInfo;
import com.android.volley.Response;
import common.DeviceUtils;
import common.Prefs;

import com.torrerio.elementary5.RegisterActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivationResponseListener implements Response.Listener<String> {
    public final String fullName;
    public final RegisterActivity activity;
    public final String tel;
    public final String seller;

    public ActivationResponseListener(RegisterActivity activity, String fullName, String tel, String seller) {
        this.activity = activity;
        this.fullName = fullName;
        this.tel = tel;
        this.seller = seller;
    }

    @Override
    public void onResponse(String response) {
        String jsonString = (String) response;
        DeviceUtils.hideKeyboard(activity);
        RegisterActivity.dismissProgress(activity);
        try {
            JSONObject respObj = new JSONObject(jsonString);

            // The status is read as text, and Boolean.valueOf accepts only "true" in any case, so
            // a value such as "1" counts as failure.
            Boolean status = Boolean.valueOf(respObj.getString("status"));

            if (status) {
                String token = respObj.getString("token");
                // The same token is kept twice: in tempToken and in the registration record's
                // registerToken below.
                activity.tempToken = token;
                activity.registration = new RegisterInfo();
                activity.registration.setDeviceId(DeviceUtils.getAndroidId(activity));
                activity.registration.setEnvironment("and_ed5");
                activity.registration.fullName = fullName;
                activity.registration.tel = tel;
                activity.registration.setSeller(seller);
                activity.registration.setLevel("elementary");

                activity.registration.registerToken = token;

                activity.registerInfoView.setVisibility(View.VISIBLE);
                // The record goes under one fixed key, so each successful activation overwrites
                // the previous cache.
                Prefs.putString(activity, "CLIENT_REGISTER_CACHE_INFO",
                        RegisterActivity.getGson(activity).toJson(activity.registration, RegisterInfo.class));
                activity.updateUi();

            } else {
                String message = respObj.getString("message");
                Toast.makeText(activity.getApplicationContext(), "" + message, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.d("Register", "JSON mesele cykardy" + (e.getMessage() == null ? "Failed!" : e.getMessage()));
            RegisterActivity.dismissProgress(activity);
        }
    }
}

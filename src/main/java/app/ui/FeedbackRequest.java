/*
 * Volley string request that posts user feedback as form parameters: the text given at
 * construction, a fixed level, and the device's Android ID read from secure settings.
 */
package app.ui;

import android.provider.Settings;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import com.torrerio.elementary5.FeedbackActivity;

import java.util.HashMap;
import java.util.Map;

public class FeedbackRequest extends StringRequest {
    public final FeedbackActivity activity;
    public final String text;

    public FeedbackRequest(FeedbackActivity activity, int method, String url,
                           Response.Listener<String> listener, Response.ErrorListener errorListener, String text) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.text = text;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Returns a fresh empty map, so the request sends no headers of its own.
        return new HashMap<String, String>();
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("text", text);
        params.put("level", "elementary");
        // The ID is read through the activity's content resolver each time Volley builds the
        // params, not stored at construction.
        params.put("deviceID", Settings.Secure.getString(activity.getContentResolver(),
                Settings.Secure.ANDROID_ID));
        return params;
    }
}

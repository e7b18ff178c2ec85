package app.ui;

import android.provider.Settings;

import com.torrerio.elementary5.FeedbackActivity;

import java.util.HashMap;
import java.util.Map;

public class FeedbackRequest extends b.a.b.u.i {
    public final FeedbackActivity activity;
    public final String text;

    public FeedbackRequest(FeedbackActivity activity, int method, String url,
                           b.a.b.o.b_2 listener, b.a.b.o.a_2 errorListener, String text) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.text = text;
    }

    @Override
    public Map<String, String> c() {
        return new HashMap<String, String>();
    }

    @Override
    public Map<String, String> d() {
        // A fresh map is built on each call. deviceID is read from ANDROID_ID, and text goes in
        // unchanged, even if null.
        Map<String, String> params = new HashMap<>();
        params.put("text", text);
        params.put("level", "elementary");
        params.put("deviceID", Settings.Secure.getString(activity.getContentResolver(),
                Settings.Secure.ANDROID_ID));
        return params;
    }
}

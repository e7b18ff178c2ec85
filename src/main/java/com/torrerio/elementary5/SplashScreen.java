/*
 * Requests the banner list from the backend as a form POST, writes each banner into the realm
 * through an asynchronous transaction, and then moves on to the dashboard. Both the response path
 * and the error path end in openDashboard, so any reply from the queue leaves this screen. The
 * realm field is opened in onCreate and used by storeBanner, which therefore needs onCreate to
 * have run first.
 */
package com.torrerio.elementary5;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import io.realm.Realm;
import app.ui.SplashFailureListener;
import app.ui.SplashProductRequestFactory;
import app.ui.SplashSuccessListener;
import app.ui.VolleySingleton;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The launcher: fetches the banners, stores them and opens the dashboard, which it also opens when
 * the banners cannot be had.
 */
public class SplashScreen extends AppCompatActivity {

    public Realm realm;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        realm = Realm.getDefaultInstance();

        Request request = new StringRequest(Request.Method.POST, "http://www.school-app.example/web/rest/banners",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONArray banners = new JSONObject(response).getJSONArray("banners");

                            // A malformed entry throws and ends the loop. Banners already passed
                            // to storeBanner keep their transactions, and the remaining ones are
                            // skipped.
                            for (int i = 0; i < banners.length(); i++) {
                                JSONObject banner = (JSONObject) banners.get(i);

                                storeBanner(banner.getInt("id"), banner.getString("title"), banner.getString("thumb"),
                                        banner.getString("url"), banner.getString("date_published"));
                            }
                        } catch (JSONException e) {
                            Log.d("SplashScreen", "Banners JSON: " + (e.getMessage() == null ? "Failed!" : e.getMessage()));
                        }
                        // This runs right after the transactions are queued, and they run on a
                        // background thread. They can therefore still be in progress when the
                        // dashboard reads the banners.
                        openDashboard();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        Log.d("Volley Error message: ", volleyError.getMessage() == null ? "Failed!" : volleyError.getMessage());
                        openDashboard();
                    }
                }) {
            @Override
            public Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put("level", "elementary");
                params.put("environment", "and_ed5");
                return params;
            }
        };

        VolleySingleton.getInstance(this).getRequestQueue().add(request);
    }

    /**
     * Each call starts its own transaction. The success and failure listeners get this activity
     * and the banner's url.
     */
    public final void storeBanner(int id, String title, String thumb, String url, String datePublished) {
        realm.executeTransactionAsync(new SplashProductRequestFactory(this, id, title, thumb, url, datePublished),
                new SplashSuccessListener(this, url), new SplashFailureListener(this, url));
    }

    public final void openDashboard() {
        // finish removes the splash screen from the back stack, so pressing Back on the dashboard
        // does not return here.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}

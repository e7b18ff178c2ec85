// Stand-in for Firebase Analytics' FirebaseAnalytics (com.google.firebase.analytics), an analytics service that
// cannot be had here: it keeps the events logged in this application so that they can be read back.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final Context application;
    private final List<Pair<String, Bundle>> loggedEvents = new ArrayList<>();

    private FirebaseAnalytics(Context application) {
        this.application = application;
    }

    /** One instance per application, as the service keeps one per process. */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new FirebaseAnalytics(application);
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        loggedEvents.add(new Pair<>(name, params));
    }

    /** The events logged so far, oldest first (read by tests; the service has no such member). */
    public List<Pair<String, Bundle>> getLoggedEvents() {
        return loggedEvents;
    }
}

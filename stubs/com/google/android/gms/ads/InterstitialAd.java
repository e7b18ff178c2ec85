// Stand-in for Google Mobile Ads' InterstitialAd (com.google.android.gms.ads), an ad service that cannot be had here.
// Every request is filled at once: loadAd marks the ad loaded and tells the listener on the main thread, as the
// service would; show() records the show and leaves the ad not loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private AdListener adListener;
    private boolean loaded;
    private int shownCount;

    public InterstitialAd(Context context) {
    }

    /** The stand-in fills every unit the same way. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null && loaded) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            shownCount++;
        }
    }

    /** How many times the ad was shown (read by tests; the service has no such member). */
    public int getShownCount() {
        return shownCount;
    }
}

/*
 * Wraps one AdMob interstitial for an Activity: the constructor initialises the ads SDK and sets
 * the ad unit, then each showInterstitial call bumps a shared counter. It either shows an already
 * loaded ad or starts a load whose listener applies the same rule once the ad arrives. In capped
 * mode the ad shows only when the counter reaches a threshold of 3 to 7, drawn afresh on each
 * check.
 */
package common;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.torrerio.elementary5.R;

import java.util.Random;

public class AdManager {

    public Activity activity;
    public InterstitialAd interstitialAd;
    public boolean capped;
    public int showCount = 0;
    public Random random;

    public AdManager(Activity activity) {
        this.activity = activity;
        random = new Random();
        capped = true;

        MobileAds.initialize(this.activity, activity.getString(R.string.admob_app_id));

        interstitialAd = new InterstitialAd(this.activity);
        interstitialAd.setAdUnitId(this.activity.getString(R.string.ad_id_interstitial));
    }

    public void showInterstitial(boolean capped) {
        this.capped = capped;
        showCount++;
        Log.d("AdmobManager", "showInterstitial: counter: " + showCount);

        if (interstitialAd.isLoaded()) {
            if (!this.capped) {
                interstitialAd.show();
            } else if (showCount >= random.nextInt(5) + 3) {
                interstitialAd.show();
                showCount = 0;
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        } else {
            interstitialAd.loadAd(new AdRequest.Builder().build());
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    if (!AdManager.this.capped) {
                        interstitialAd.show();
                    } else if (showCount >= random.nextInt(5) + 3) {
                        interstitialAd.show();
                        showCount = 0;
                    }
                }
            });
        }
    }

}

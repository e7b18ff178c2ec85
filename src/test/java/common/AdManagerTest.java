package common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The interstitial capping rule of AdManager. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    /** Asks for an interstitial and lets the ad service answer; returns how many were shown so far. */
    private static int request(AdManager ads, boolean capped) {
        ads.showInterstitial(capped);
        shadowOf(Looper.getMainLooper()).idle();
        return ads.interstitialAd.getShownCount();
    }

    private static AdManager adManager(int drawn) {
        AdManager ads = new AdManager(Robolectric.buildActivity(Activity.class).setup().get());
        ads.random = new Random() {
            @Override
            public int nextInt(int bound) {
                assertEquals(5, bound);
                return drawn;
            }
        };
        return ads;
    }

    @Test
    public void uncappedShowsAtOnce() {
        AdManager ads = adManager(4);
        assertEquals(1, request(ads, false));
        assertEquals(2, request(ads, false));
    }

    @Test
    public void cappedShowsAfterThreeToSevenRequests() {
        AdManager fewest = adManager(0);
        assertEquals(0, request(fewest, true));
        assertEquals(0, request(fewest, true));
        assertEquals(1, request(fewest, true));

        AdManager most = adManager(4);
        for (int i = 1; i < 7; i++) {
            assertEquals(0, request(most, true));
        }
        assertEquals(1, request(most, true));
        // The count starts again after a show.
        assertEquals(1, request(most, true));
    }
}

/*
 * Realm transaction error callback for storing a banner; it keeps the banner URL for its message
 * and ignores the splash screen argument.
 */
package app.ui;

import com.torrerio.elementary5.SplashScreen;
import io.realm.Realm;

public class SplashFailureListener implements Realm.Transaction.OnError {
    public final String bannerUrl;

    public SplashFailureListener(SplashScreen splashScreen, String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    @Override
    public void onError(Throwable error) {
        // The message is built but not logged.
        String msg = "storeBanner - onError:" + bannerUrl;
    }
}

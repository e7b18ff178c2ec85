/*
 * Realm transaction success callback for a stored banner; it keeps only the banner URL, used to
 * build a message, and ignores the splash screen argument.
 */
package app.ui;

import com.torrerio.elementary5.SplashScreen;
import io.realm.Realm;

public class SplashSuccessListener implements Realm.Transaction.OnSuccess {
    public final String bannerUrl;

    public SplashSuccessListener(SplashScreen splashScreen, String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    @Override
    public void onSuccess() {
        // The message is built but not logged.
        String msg = "storeBanner - onSuccess:" + bannerUrl;
    }
}

package app.ui;

import com.torrerio.elementary5.SplashScreen;

public class SplashFailureListener implements c.a.o.a_2.a_3 {
    public final String bannerUrl;

    /**
     * Only the banner URL is kept; the splash screen is discarded.
     */
    public SplashFailureListener(SplashScreen splashScreen, String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    @Override
    public void a(Throwable error) {
        // The message is built but not logged.
        String msg = "storeBanner - onError:" + bannerUrl;
    }
}

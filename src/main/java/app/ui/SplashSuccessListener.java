package app.ui;

import com.torrerio.elementary5.SplashScreen;

public class SplashSuccessListener implements c.a.o.a_2.b_2 {
    public final String bannerUrl;

    /**
     * Only the banner URL is kept; the splash screen is discarded.
     */
    public SplashSuccessListener(SplashScreen splashScreen, String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    @Override
    public void a() {
        // The message is built but not logged.
        String msg = "storeBanner - onSuccess:" + bannerUrl;
    }
}

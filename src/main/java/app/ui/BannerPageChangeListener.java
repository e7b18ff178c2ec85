package app.ui;

import com.github.infinitebanner.InfiniteBannerView;
import com.torrerio.elementary5.MainActivity;
import com.rd.PageIndicatorView;

/**
 * Stores the page indicator, but its only callback does nothing. The activity argument is not
 * kept.
 */
public class BannerPageChangeListener implements InfiniteBannerView.e {
    public final PageIndicatorView pageIndicator;

    public BannerPageChangeListener(MainActivity activity, PageIndicatorView pageIndicator) {
        this.pageIndicator = pageIndicator;
    }

    public void a(int position, float positionOffset, int positionOffsetPixels) {
        // Scroll progress is not tracked.
    }
}

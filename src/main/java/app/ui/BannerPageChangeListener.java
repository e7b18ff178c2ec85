package app.ui;

import com.github.infinitebanner.InfiniteBannerView;
import com.torrerio.elementary5.MainActivity;
import com.rd.PageIndicatorView;

/**
 * Moves the page indicator to the page shown. The activity argument is not kept.
 */
public class BannerPageChangeListener implements InfiniteBannerView.OnPageChangeListener {
    public final PageIndicatorView pageIndicator;

    public BannerPageChangeListener(MainActivity activity, PageIndicatorView pageIndicator) {
        this.pageIndicator = pageIndicator;
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Scroll progress is not tracked.
    }

    @Override
    public void onPageSelected(int position) {
        pageIndicator.setSelection(position);
    }
}

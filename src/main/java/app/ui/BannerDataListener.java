package app.ui;

import com.github.infinitebanner.InfiniteBannerView;
import com.torrerio.elementary5.MainActivity;

import java.util.List;

/**
 * Only holds the activity and item list; it adds no methods.
 */
public class BannerDataListener implements InfiniteBannerView.d_2 {
    public final MainActivity activity;
    public final List items;

    public BannerDataListener(MainActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }
}

/*
 * Looks up the clicked banner in a list shared with the code that built it and starts a view
 * intent for that banner.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;

import app.dashboard.MenuLabel;

import com.github.infinitebanner.InfiniteBannerView;
import com.torrerio.elementary5.MainActivity;

import java.util.List;

/**
 * Opens the tapped banner's link (its key) in the viewer the device has for it.
 */
public class BannerDataListener implements InfiniteBannerView.OnItemClickListener {
    public final MainActivity activity;
    public final List items;

    public BannerDataListener(MainActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void click(InfiniteBannerView view, int position) {
        // items must hold MenuLabel objects in banner order; a position past the end throws
        // IndexOutOfBoundsException, and any other element type throws ClassCastException.
        MenuLabel banner = (MenuLabel) items.get(position);
        // If no app on the device can handle the URI, startActivity throws
        // ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(banner.getKey())));
    }
}

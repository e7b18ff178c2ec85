/*
 * Checks that tapping a More Apps card starts a view intent for another app's store page. By
 * default the intent carries a market link. When the test registers only a browser for the https
 * page and turns on activity checking, the https page is what gets opened. tapCard clicks the card
 * container of the holder at a position, idles the main looper and returns the intent that was
 * started.
 */
package com.torrerio.elementary5.OtherApps;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.CardViewHolder;

import com.torrerio.elementary5.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The More Apps cards open the store pages of the other apps. */
@RunWith(RobolectricTestRunner.class)
public class OtherAppsActivityTest {

    private static Intent tapCard(OtherAppsActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.card_recycler_view);
        CardViewHolder card = (CardViewHolder) list.findViewHolderForAdapterPosition(position);
        card.cardContainer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void cardOpensItsStoreLink() {
        OtherAppsActivity activity = Robolectric.setupActivity(OtherAppsActivity.class);
        Intent intent = tapCard(activity, 1);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.torrerio.pre5", intent.getDataString());
    }

    @Test
    public void withoutAStoreAppTheWebPageOpens() {
        OtherAppsActivity activity = Robolectric.setupActivity(OtherAppsActivity.class);
        // Only a browser answers: the market link is refused and the https page is opened instead.
        Intent browser = new Intent(Intent.ACTION_VIEW,
                android.net.Uri.parse("https://play.google.com/store/apps/details?id=com.torrerio.inter5.test"));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(browser, new android.content.pm.ResolveInfo());
        // With checkActivities on, starting an intent that no activity resolves throws. The market
        // link therefore fails, and the https intent is the one recorded.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertEquals(browser.getDataString(), tapCard(activity, 2).getDataString());
    }
}

/*
 * Handles a tap on an other-apps card by mapping the card's position to a store package id and
 * passing it to the adapter's openAppStore.
 */
package otherapps;

import android.view.View;

public class OtherAppClickListener implements View.OnClickListener {

    public final OtherAppsAdapter adapter;
    public final int position;

    public OtherAppClickListener(OtherAppsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Store package ids, indexed by list position
        String[] appsList = new String[]{
                "com.torrerio.beginner5",
                "com.torrerio.pre5",
                "com.torrerio.inter5.test",
        };

        // Only positions 0 to 2 have an entry, and any higher position throws
        // ArrayIndexOutOfBoundsException.
        adapter.openAppStore(appsList[position]);
    }
}

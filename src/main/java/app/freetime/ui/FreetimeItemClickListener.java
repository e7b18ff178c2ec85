/*
 * Starts the freetime track for a tapped list row through the activity's player controller. Along
 * the way it marks the row as playing, stores the current index and shows the track's text in the
 * title view.
 */
package app.freetime.ui;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.torrerio.elementary5.freetimeListening.FreetimeListeningActivity;

public class FreetimeItemClickListener implements AdapterView.OnItemClickListener{

    public final FreetimeListeningActivity activity;

    public FreetimeItemClickListener(FreetimeListeningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
        // The reset and the interstitial run on every tap, heading rows included, so a tap on a
        // heading still resets the player.
        activity.playerHolder.reset(); // reset the player first
        activity.adManager.showInterstitial(true);

        if(!FreetimeListeningActivity.tracks.get(position).path.equalsIgnoreCase("title")) {
            activity.adapter.setPlayingPosition(position);
            // change the song index
            activity.currentIndex = position;

            // The track is loaded by the item's name before play is called, and the title view
            // gets the item's code.
            activity.playerHolder.loadMedia(FreetimeListeningActivity.tracks.get(position).name);

            Log.d("FreeTListeningActivity", "onStart: create MediaPlayer");

            activity.trackTitleView.setText(FreetimeListeningActivity.tracks.get(position).code);

            activity.playerHolder.play();
        }
    }
}

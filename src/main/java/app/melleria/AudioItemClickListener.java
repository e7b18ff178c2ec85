/*
 * Handles taps on the audio list. Every tap first releases the current playback and asks for an
 * interstitial ad. Then, for rows that are not group titles, it marks the row, loads its track by
 * name, shows its code and starts playback.
 */
package app.melleria;

import android.view.View;
import android.widget.AdapterView;

import com.torrerio.elementary5.audio_bank.MelleRiaActivity;

public class AudioItemClickListener implements AdapterView.OnItemClickListener {

    public final MelleRiaActivity activity;

    public AudioItemClickListener(MelleRiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Releasing before the title check means that a tap on a title row also stops whatever was
        // playing.
        activity.playbackHolder.release();
        activity.adManager.showInterstitial(true);

        // title rows only group the list and have no audio
        if (!MelleRiaActivity.audioItems.get(position).path.equalsIgnoreCase("title")) {
            activity.audioAdapter.selectItem(position);
            // The track is loaded by the item's name, while its code goes to the label; play()
            // runs only after loadMedia.
            activity.playbackHolder.loadMedia(MelleRiaActivity.audioItems.get(position).name);
            activity.exerciseIdText.setText(MelleRiaActivity.audioItems.get(position).code);
            activity.playbackHolder.play();
        }
    }
}

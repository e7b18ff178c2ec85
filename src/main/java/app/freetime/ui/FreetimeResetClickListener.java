/*
 * Resets the activity's media player and loads the controller's trackName into it again. It then
 * reports state 2 to the callback and calls stopPositionUpdates(true). Nothing happens while no
 * media player exists.
 */
package app.freetime.ui;

import android.view.View;

import app.media.MediaPlaybackController;
import app.media.PlaybackCallback;

import com.torrerio.elementary5.freetimeListening.FreetimeListeningActivity;

public class FreetimeResetClickListener implements View.OnClickListener {

    public final FreetimeListeningActivity activity;

    public FreetimeResetClickListener(FreetimeListeningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        MediaPlaybackController controller = activity.playerHolder;
        if (controller.mediaPlayer != null) {
            PlaybackCallback logCallback = controller.callback;
            if (logCallback != null) {
                logCallback.onLogUpdated("playbackReset()");
            }
            // MediaPlayer.reset leaves the player idle with no data source, so loadMedia has to
            // follow before the track can be played again.
            controller.mediaPlayer.reset();
            controller.loadMedia(controller.trackName);
            PlaybackCallback stateCallback = controller.callback;
            if (stateCallback != null) {
                stateCallback.onStateChanged(2);
            }
            controller.stopPositionUpdates(true);
        }
    }
}

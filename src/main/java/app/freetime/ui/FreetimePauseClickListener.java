/*
 * Pauses the freetime player when it is playing and informs the controller's callback. A tap while
 * the player is null or not playing changes nothing.
 */
package app.freetime.ui;

import android.media.MediaPlayer;
import android.view.View;

import app.media.MediaPlaybackController;
import app.media.PlaybackCallback;

import com.torrerio.elementary5.freetimeListening.FreetimeListeningActivity;

public class FreetimePauseClickListener implements View.OnClickListener {

    public final FreetimeListeningActivity activity;

    public FreetimePauseClickListener(FreetimeListeningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        MediaPlaybackController controller = activity.playerHolder;
        MediaPlayer player = controller.mediaPlayer;
        if (player != null && player.isPlaying()) {
            controller.mediaPlayer.pause();
            // After the pause, the callback receives state 1 and then the log text
            // playbackPause(). Each call is skipped when no callback is set.
            PlaybackCallback stateCallback = controller.callback;
            if (stateCallback != null) {
                stateCallback.onStateChanged(1);
            }
            PlaybackCallback logCallback = controller.callback;
            if (logCallback != null) {
                logCallback.onLogUpdated("playbackPause()");
            }
        }
    }
}

/*
 * Stops playback by resetting the player's MediaPlayer and reloading the same track, so the next
 * play starts from the beginning. It logs before resetting, then reports state 2 and resets the
 * progress. It does nothing when no MediaPlayer exists.
 */
package app.melleria;

import android.view.View;

import app.media.AudioPlayer;
import app.media.PlaybackCallback;

import com.torrerio.elementary5.audio_bank.MelleRiaActivity;

public class StopClickListener implements View.OnClickListener {

    public final MelleRiaActivity activity;

    public StopClickListener(MelleRiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AudioPlayer player = activity.playbackHolder;
        if (player.mediaPlayer != null) {
            PlaybackCallback logListener = player.callback;
            if (logListener != null) {
                logListener.onLogUpdated("playbackReset()");
            }
            // reset() must come before loadMedia so that the same trackName can be loaded again.
            player.mediaPlayer.reset();
            player.loadMedia(player.trackName);
            PlaybackCallback listener = player.callback;
            if (listener != null) {
                // 2: reset
                listener.onStateChanged(2);
            }
            player.resetProgress(true);
        }
    }
}

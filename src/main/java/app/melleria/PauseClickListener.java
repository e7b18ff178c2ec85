/*
 * Pauses only when the shared player's MediaPlayer exists and is playing, then reports state 1 and
 * a log line through the player's callback; in every other case the tap does nothing.
 */
package app.melleria;

import android.media.MediaPlayer;
import android.view.View;

import app.media.AudioPlayer;
import app.media.PlaybackCallback;

import com.torrerio.elementary5.audio_bank.MelleRiaActivity;

public class PauseClickListener implements View.OnClickListener {

    public final MelleRiaActivity activity;

    public PauseClickListener(MelleRiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AudioPlayer player = activity.playbackHolder;
        MediaPlayer mediaPlayer = player.mediaPlayer;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            player.mediaPlayer.pause();
            // The callback is read and null-checked separately before each use, so a player with
            // no callback registered still pauses.
            PlaybackCallback listener = player.callback;
            if (listener != null) {
                // 1: paused
                listener.onStateChanged(1);
            }
            PlaybackCallback logListener = player.callback;
            if (logListener != null) {
                logListener.onLogUpdated("playbackPause()");
            }
        }
    }
}

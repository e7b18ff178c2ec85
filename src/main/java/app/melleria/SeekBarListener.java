/*
 * Turns a seek bar drag into a single seek. While the thumb is held, the activity's userSeeking
 * flag is set and values changed by the user are stored. On release, the flag is cleared and the
 * player seeks to the last stored value.
 */
package app.melleria;

import android.widget.SeekBar;

import app.media.AudioPlayer;

import com.torrerio.elementary5.audio_bank.MelleRiaActivity;

public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final MelleRiaActivity activity;

    /**
     * This value is passed to seekTo as milliseconds, so the bar's range must be in milliseconds.
     * It starts at 0, so releasing without moving seeks to 0, or to the value left by an earlier
     * drag.
     */
    public int progress;

    public SeekBarListener(MelleRiaActivity activity) {
        this.activity = activity;
        progress = 0;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Programmatic progress updates are ignored, so they cannot overwrite the user's target.
        if (fromUser) {
            // we set the audioProgress position
            this.progress = progress;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        activity.userSeeking = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // the user has finished the audioProgress change
        activity.userSeeking = false;
        AudioPlayer player = activity.playbackHolder;
        int position = this.progress;
        // With no MediaPlayer the seek is dropped, but userSeeking has already been cleared above.
        if (player.mediaPlayer != null) {
            player.log(String.format("seekTo() %d ms", Integer.valueOf(position)));
            player.mediaPlayer.seekTo(position);
        }
    }
}

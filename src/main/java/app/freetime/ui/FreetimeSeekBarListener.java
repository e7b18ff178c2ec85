/*
 * Lets the user seek within the freetime track with a seek bar. It keeps the last position the
 * user dragged to and holds the activity's userSeeking flag true while the thumb is touched. On
 * release it seeks the media player to that position in milliseconds.
 */
package app.freetime.ui;

import android.widget.SeekBar;

import app.media.MediaPlaybackController;

import com.torrerio.elementary5.freetimeListening.FreetimeListeningActivity;

public class FreetimeSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final FreetimeListeningActivity activity;
    public int progress;

    public FreetimeSeekBarListener(FreetimeListeningActivity activity) {
        this.activity = activity;
        progress = 0;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress changes not made by the user are ignored, so only a drag sets the seek target.
        if(fromUser) this.progress = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        activity.userSeeking = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        activity.userSeeking = false;
        MediaPlaybackController controller = activity.playerHolder;
        // For example, releasing at 15000 logs "seekTo() 15000 ms" and seeks to 15 seconds. A
        // touch with no drag reuses the last stored value, which is 0 at first.
        int position = progress;
        if (controller.mediaPlayer != null) {
            controller.log(String.format("seekTo() %d ms", Integer.valueOf(position)));
            controller.mediaPlayer.seekTo(position);
        }
    }
}

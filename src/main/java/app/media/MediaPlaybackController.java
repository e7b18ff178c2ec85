package app.media;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Free time listening's player: the audio bank's player with its own completion listener and
 * progress task, and reset().
 */
public class MediaPlaybackController extends AudioPlayer {

    public MediaPlaybackController(Context context) {
        super(context);
    }

    /** Reloads the current track from the start and stops the position updates. */
    public void reset() {
        if (mediaPlayer != null) {
            log("playbackReset()");
            loadMedia(trackName);
            if (callback != null) callback.onStateChanged(2);
            stopPositionUpdates(true);
        }
    }

    public void stopPositionUpdates(boolean resetUiPosition) {
        resetProgress(resetUiPosition);
    }

    @Override
    protected MediaPlayer.OnCompletionListener newCompletionListener() {
        return new ControllerCompletionListener(this);
    }

    @Override
    protected Runnable newProgressTask() {
        return new ControllerProgressTask(this);
    }
}

package app.media;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Plays one track at a time from assets/audio/<name>.mp3 and reports its duration, state and
 * position to the callback. State codes: 0 playing, 1 paused, 2 reset, 3 completed.
 */
public class AudioPlayer {

    public static final int PLAYBACK_POSITION_REFRESH_INTERVAL_MS = 1000;

    public final Context context;
    public MediaPlayer mediaPlayer;
    public PlaybackCallback callback;
    /** Name of the loaded track, reloaded after a reset. */
    public String trackName;
    public ScheduledExecutorService executor;

    public AudioPlayer(Context context) {
        this.context = context.getApplicationContext();
    }

    public void loadMedia(String name) {
        trackName = name;
        // The player is released often, so it is created again here; a player that is still
        // alive is reset to idle, which setDataSource requires.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(newCompletionListener());
        } else {
            mediaPlayer.reset();
        }
        try {
            AssetFileDescriptor afd = context.getAssets().openFd("audio/" + name + ".mp3");
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            mediaPlayer.prepare();
        } catch (Exception e) {
            log(e.toString());
            return;
        }
        if (callback != null) {
            callback.onDurationChanged(mediaPlayer.getDuration());
            callback.onProgress(0);
        }
    }

    public void play() {
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            if (callback != null) callback.onStateChanged(0);
            if (executor == null) {
                executor = Executors.newSingleThreadScheduledExecutor();
                executor.scheduleAtFixedRate(newProgressTask(), 0,
                        PLAYBACK_POSITION_REFRESH_INTERVAL_MS, TimeUnit.MILLISECONDS);
            }
        }
    }

    public void release() {
        resetProgress(false);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /** Stops the position updates; with resetUiPosition the callback is moved back to 0. */
    public void resetProgress(boolean resetUiPosition) {
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
            if (resetUiPosition && callback != null) callback.onProgress(0);
        }
    }

    public void log(String message) {
        if (callback != null) callback.onLogUpdated(message);
    }

    protected MediaPlayer.OnCompletionListener newCompletionListener() {
        return new PlayerCompletionListener(this);
    }

    protected Runnable newProgressTask() {
        return new PlayerProgressTask(this);
    }
}

/*
 * Runnable that reports the controller's current playback position to its callback, but only while
 * a player exists and is playing.
 */
package app.media;

public class ControllerProgressTask implements Runnable {
    public final MediaPlaybackController controller;
    public ControllerProgressTask(MediaPlaybackController controller) {
        this.controller = controller;
    }
    @Override
    public void run () {
        if (controller.mediaPlayer != null && controller.mediaPlayer.isPlaying()) {
            // The position is in milliseconds, as MediaPlayer.getCurrentPosition returns it.
            int currentPosition = controller.mediaPlayer.getCurrentPosition();
            if (controller.callback != null) controller.callback.onProgress(currentPosition);
        }
    }
}

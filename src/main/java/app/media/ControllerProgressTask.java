package app.media;

public class ControllerProgressTask implements Runnable {
    public final MediaPlaybackController controller;
    public ControllerProgressTask(MediaPlaybackController controller) {
        this.controller = controller;
    }
    @Override
    public void run () {
        // Reports only while playing; a null or paused player, or a null callback, sends nothing.
        if (controller.player != null && controller.player.isPlaying()) {
            int currentPosition = controller.player.getCurrentPosition();
            if (controller.callback != null) controller.callback.onProgress(currentPosition);
        }
    }
}

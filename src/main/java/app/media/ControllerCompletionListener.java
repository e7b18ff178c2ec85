/*
 * MediaPlayer completion listener that stops the controller's position updates first. It then
 * reports a completion message, state 3 and onCompleted to the controller's callback, if one is
 * set.
 */
package app.media;

import android.media.MediaPlayer;

public class ControllerCompletionListener  implements MediaPlayer.OnCompletionListener {
    public final MediaPlaybackController controller;
    public ControllerCompletionListener(MediaPlaybackController controller) {
        this.controller = controller;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Position updates stop before any callback runs.
        controller.stopPositionUpdates(true);
        // callback is checked before each use, so a null callback skips every report.
        if (controller.callback != null) controller.callback.onMessage("MediaPlayer playback completed");
        if (controller.callback != null) {
            controller.callback.onStateChanged(3);
            controller.callback.onCompleted();
        }
    }
}

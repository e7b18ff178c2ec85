/*
 * Runnable that sends the AudioPlayer's current position, in milliseconds, to its callback. It
 * does nothing when the player is missing or not playing, or when no callback is set.
 */
package app.media;

public class PlayerProgressTask implements Runnable {
    public final AudioPlayer player;

    public PlayerProgressTask(AudioPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        if (player.mediaPlayer != null && player.mediaPlayer.isPlaying()) {
            int currentPosition = player.mediaPlayer.getCurrentPosition();
            if (player.callback != null) player.callback.onProgress(currentPosition);
        }
    }
}

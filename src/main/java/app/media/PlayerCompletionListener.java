package app.media;

import android.media.MediaPlayer;

public class PlayerCompletionListener  implements MediaPlayer.OnCompletionListener {
    public final AudioPlayer player;
    public PlayerCompletionListener(AudioPlayer player) {
        this.player = player;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Same order as the controller listener: updates stop first, then the message, then the state
        // change, then onCompleted.
        player.resetProgress(true);
        if (player.callback != null) player.callback.onMessage("MediaPlayer playback completed");
        if (player.callback != null) {
            player.callback.onStateChanged(3);
            player.callback.onCompleted();
        }
    }
}

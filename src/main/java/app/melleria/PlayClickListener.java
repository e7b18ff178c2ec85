/*
 * Forwards each tap to play() on the activity's shared player, with no checks of its own.
 */
package app.melleria;

import android.view.View;

import com.torrerio.elementary5.audio_bank.MelleRiaActivity;

public class PlayClickListener implements View.OnClickListener {

    public final MelleRiaActivity activity;

    public PlayClickListener(MelleRiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.playbackHolder.play();
    }
}

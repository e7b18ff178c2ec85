/*
 * Hands a tap on the play view to the activity's player controller, which starts or resumes
 * freetime playback.
 */
package app.freetime.ui;

import android.view.View;

import com.torrerio.elementary5.freetimeListening.FreetimeListeningActivity;

public class FreetimePlayClickListener implements View.OnClickListener {

    public final FreetimeListeningActivity activity;

    public FreetimePlayClickListener(FreetimeListeningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.playerHolder.play();
    }
}

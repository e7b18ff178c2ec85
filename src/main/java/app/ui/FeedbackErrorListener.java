package app.ui;

import android.util.Log;

import com.torrerio.elementary5.FeedbackActivity;

public class FeedbackErrorListener implements b.a.b.o.a_2 {
    public final FeedbackActivity activity;

    public FeedbackErrorListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b.a.b.s error) {
        // Logs "Failed!" when the error has no message, then closes the progress indicator.
        Log.d("Volley Error message: ",
                error.getMessage() == null ? "Failed!" : error.getMessage());
        FeedbackActivity.dismissProgress(activity);
    }
}

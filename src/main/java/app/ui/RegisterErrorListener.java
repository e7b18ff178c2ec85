package app.ui;

import android.util.Log;

import com.torrerio.elementary5.RegisterActivity;

public class RegisterErrorListener implements b.a.b.o.a_2 {
    public final RegisterActivity activity;

    public RegisterErrorListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b.a.b.s error) {
        // Logs "Failed!" when the error has no message, then closes the progress indicator.
        Log.d("Volley Error message: ",
                error.getMessage() == null ? "Failed!" : error.getMessage());
        RegisterActivity.dismissProgress(activity);
    }
}

package app.ui;

import android.util.Log;

import common.DeviceUtils;

import com.torrerio.elementary5.RegisterActivity;

public class ActivationErrorListener implements b.a.b.o.a_2 {
    public final RegisterActivity activity;

    public ActivationErrorListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b.a.b.s error) {
        // Hides the keyboard and closes progress as the success path does, logging "Failed!" when
        // the error has no message.
        DeviceUtils.hideKeyboard(activity);
        Log.d("Volley Error message: ",
                error.getMessage() == null ? "Failed!" : error.getMessage());
        RegisterActivity.dismissProgress(activity);
    }
}

/*
 * Static Android helpers: one reads the device's ANDROID_ID from secure settings, one dismisses
 * the soft keyboard, and one returns a 64-byte array.
 */
package common;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class DeviceUtils {
    static {
        "0123456789ABCDEF".toCharArray();
    }

    public static final String CODE = String.valueOf(200);

    public static String getAndroidId(Context context) {
        // On newer Android versions this value can differ per app signing key and per user.
        String deviceIdSource = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        return deviceIdSource;
    }

    public static void hideKeyboard(Activity activity) {
        // Only hide when a view has focus:
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hiding needs the focused view's window token, and flag 0 hides the keyboard however
            // it was opened.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static byte[] getKeyBytes() {
        // Placeholder for the 64-byte key
        byte[] array = new byte[64];
        return (array);
    }
}

package common;

import android.content.Context;

/**
 * Writes a String to the app's "PREF" preferences, the file RegisterCacheStore reads.
 */
public class Prefs {
    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences("PREF", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}

/*
 * Keeps a 64-byte key in SharedPreferences as Base64 text under one preference name, and creates
 * and stores a random key the first time it is read.
 */
package common;

import android.content.SharedPreferences;
import android.util.Base64;

import java.security.SecureRandom;

public class PrefsKeyStore implements KeyStorage {
    public SharedPreferences prefs;

    public PrefsKeyStore(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
    }

    public void setRealmKey(String key) {
        // The string is stored as given, and getRealmKey Base64-decodes it, so it must be valid
        // Base64 or decoding throws IllegalArgumentException.
        prefs.edit().putString("chats.realm_key", key).apply();
    }

    public byte[] getRealmKey() {
        String realmKey = prefs.getString("chats.realm_key", "");
        byte[] key;
        if (realmKey.isEmpty()) {
            key = new byte[64];
            new SecureRandom().nextBytes(key);
            String encodedKey = Base64.encodeToString(key, Base64.DEFAULT);
            prefs.edit().putString("chats.realm_key", encodedKey).apply();
        } else {
            key = Base64.decode(realmKey, Base64.DEFAULT);
        }

        return key;
    }
}

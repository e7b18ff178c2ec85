/*
 * Round-trips a RegisterInfo through Gson JSON under the CLIENT_REGISTER_CACHE_INFO key: loading
 * reads the private PREF file, and saving goes through Prefs.putString.
 */
package common;

import android.content.Context;
import android.content.SharedPreferences;

import app.dashboard.RegisterInfo;

import com.google.gson.Gson;

public class RegisterCacheStore {
    public RegisterCacheStore() {
    }

    public static RegisterInfo loadRegisterCache(Context context, Gson gson) {
        RegisterInfo registerInfo = new RegisterInfo();
        SharedPreferences prefs = context.getSharedPreferences("PREF", Context.MODE_PRIVATE);
        String registerInfoStr = prefs.getString("CLIENT_REGISTER_CACHE_INFO", "");
        // With no stored JSON, the freshly constructed RegisterInfo is returned, so an empty cache
        // yields a default object rather than null.
        if (!registerInfoStr.isEmpty()) {
            registerInfo = gson.fromJson(registerInfoStr, RegisterInfo.class);
        }
        return registerInfo;
    }
    public static void saveRegisterCache(Context context, Gson gson, RegisterInfo registerInfo) {
        Prefs.putString(context, "CLIENT_REGISTER_CACHE_INFO",
                gson.toJson(
                        registerInfo, RegisterInfo.class
                )
        );
    }
}

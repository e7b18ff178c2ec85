package com.torrerio.elementary5;

import android.app.Application;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * Opens the app's content database: the default realm, which starts from the content bundled in
 * assets/content.txt and keeps the user's progress in the app's files.
 */
public class ElementaryApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Realm.init(this);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .name("elementary5.realm")
                .assetFile("content.txt")
                .build());
    }
}

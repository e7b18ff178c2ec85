// Stand-in for Realm's io.realm.Realm (Realm's native library cannot load on this JVM). One
// instance per thread and configuration; the data is shared (RealmCache). It is also the app's
// obfuscated names app.model.o and c.a.o, and the app.model.Realm its generated proxy names.
package io.realm;

import android.content.Context;

import app.model.RealmConfiguration;
import app.model.o;
import io.realm.internal.OsSharedRealm;

public class Realm extends o implements app.model.Realm {
    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    public final OsSharedRealm sharedRealm;
    public final long threadId;

    public Realm(RealmCache cache) {
        super(cache);
        this.sharedRealm = e;
        this.threadId = Thread.currentThread().getId();
    }

    public static synchronized void init(Context context) {
        Context application = context.getApplicationContext();
        applicationContext = application != null ? application : context;
    }

    public static synchronized Context getApplicationContext() {
        if (applicationContext == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
        return applicationContext;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        return RealmCache.get(configuration).getInstance();
    }

    @Override
    public void close() {
        if (!isClosed()) {
            super.close();
            sharedRealm.close();
            cache.release();
        }
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}

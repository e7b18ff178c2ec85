// Stand-in for Realm's io.realm.internal.RealmNotifier: runs callbacks on the thread that opened
// the realm, through its Looper (at once when that thread has none).
package io.realm.internal;

import android.os.Handler;
import android.os.Looper;

public class RealmNotifier {
    private final Handler handler;

    public RealmNotifier(Looper looper) {
        this.handler = looper == null ? null : new Handler(looper);
    }

    public boolean post(Runnable runnable) {
        if (handler == null) {
            runnable.run();
            return true;
        }
        return handler.post(runnable);
    }

    /** The data here is shared, so a realm is never behind a commit: the callback runs now. */
    public void addTransactionCallback(Runnable runnable) {
        runnable.run();
    }
}

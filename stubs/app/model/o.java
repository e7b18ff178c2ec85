// Stand-in for io.realm.Realm under its obfuscated name app.model.o (the app's code calls both);
// io.realm.Realm extends it. a() = beginTransaction, e() = commitTransaction, c() = checkIfValid,
// d() = checkIfValidAndInTransaction, b(Class) = where, i() = getDefaultInstance,
// a(Transaction) = executeTransaction, a(a_2, b_2, a_3) = executeTransactionAsync.
package app.model;

import io.realm.Realm;
import io.realm.RealmCache;
import io.realm.RealmQuery;
import io.realm.RealmSchema;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmNotifier;

import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class o extends c.a.o {
    private static final ExecutorService asyncExecutor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "RealmAsyncTransaction");
        thread.setDaemon(true);
        return thread;
    });

    public final RealmConfiguration c_4;
    public final RealmSchema k_2;
    public final OsSharedRealm e;

    protected o(RealmCache cache) {
        super(cache);
        this.c_4 = configuration;
        this.k_2 = schema;
        this.e = new OsSharedRealm(cache::getVersion, new RealmNotifier(Looper.myLooper()));
    }

    public static o i() {
        return Realm.getDefaultInstance();
    }

    public void a() {
        beginTransaction();
    }

    public void e() {
        commitTransaction();
    }

    public void d() {
        checkInTransaction();
    }

    public <E> RealmQuery<E> b(Class<E> clazz) {
        return where(clazz);
    }

    public <E> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    /** Runs the transaction now, on this thread; it is rolled back if it throws. */
    public void a(Realm.Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute((Realm) this);
            commitTransaction();
        } catch (RuntimeException | Error error) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw error;
        }
    }

    /** Runs the transaction on a background realm; the callbacks run on this realm's thread. */
    public void a(a_2 transaction, a_2.b_2 onSuccess, a_2.a_3 onError) {
        checkIfValid();
        asyncExecutor.execute(new AsyncTransactionTask((Realm) this, c_4, transaction::a, true,
                onSuccess == null ? null : onSuccess::a, e.realmNotifier, onError == null ? null : onError::a));
    }
}

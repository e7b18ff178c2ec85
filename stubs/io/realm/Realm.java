// Stand-in for Realm's io.realm.Realm (Realm's native library cannot load on this JVM). One
// instance per thread and configuration; the data is shared (RealmCache).
package io.realm;

import android.content.Context;

import app.model.AsyncTransactionTask;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Realm extends BaseRealm {
    private static final ExecutorService asyncExecutor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "RealmAsyncTransaction");
        thread.setDaemon(true);
        return thread;
    });

    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    public Realm(RealmCache cache) {
        super(cache);
    }

    public static synchronized void init(Context context) {
        Context application = context.getApplicationContext();
        // A null context fails here with a NullPointerException from getApplicationContext, where
        // Realm throws IllegalArgumentException.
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

    public <E> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Neither an open transaction nor a null object is checked here, unlike Realm, which throws
     * for both; the mediator gets the call as it is.
     */
    public void insertOrUpdate(RealmModel object) {
        configuration.schemaMediator.insertOrUpdate(this, object, new HashMap<RealmModel, Long>());
    }

    /** Runs the transaction now, on this thread; it is rolled back if it throws. */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error error) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw error;
        }
    }

    /** Runs the transaction on a background realm; the callbacks run on this realm's thread. */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess,
                                        Transaction.OnError onError) {
        checkIfValid();
        asyncExecutor.execute(new AsyncTransactionTask(this, configuration, transaction, true,
                onSuccess, sharedRealm.realmNotifier, onError));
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

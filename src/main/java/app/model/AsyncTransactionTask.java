/*
 * Runs a caller-supplied write transaction on a fresh Realm instance opened from the stored
 * configuration, then reports the outcome through the notifier. The transaction is committed only
 * when the body finishes without throwing and the thread is not interrupted; otherwise the finally
 * block rolls it back, and the instance is closed in every case once it was opened. The commit
 * version is captured so that the posted success callback can wait until the caller's Realm has
 * reached that version. Errors go to errorCallback when one is set, or else surface as a
 * RealmException.
 */
package app.model;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmNotifier;

/**
 * Runnable wrapping an async transaction.
 */
public class AsyncTransactionTask implements Runnable {
    public final Realm.Transaction callback;
    public final Realm.Transaction.OnSuccess successCallback;
    public final Realm.Transaction.OnError errorCallback;
    /**
     * The caller's Realm; the posted success runnable checks its thread id and shared Realm, so it
     * must belong to the thread the notifier posts to.
     */
    public final Realm realm;
    public final RealmNotifier notifier;
    public final RealmConfiguration configuration;
    /**
     * When false nothing is ever posted: success is silent and a failure is thrown on the worker
     * thread.
     */
    public final boolean notifyOnSuccess;

    public AsyncTransactionTask(Realm realm, RealmConfiguration configuration, Realm.Transaction callback, boolean notifyOnSuccess, Realm.Transaction.OnSuccess successCallback, RealmNotifier notifier, Realm.Transaction.OnError errorCallback) {
        this.realm = realm;
        this.configuration = configuration;
        this.callback = callback;
        this.notifyOnSuccess = notifyOnSuccess;
        this.successCallback = successCallback;
        this.notifier = notifier;
        this.errorCallback = errorCallback;
    }

    @Override
    public void run() {
        // If the thread was interrupted before the task started, no instance is opened and no
        // callback is posted.
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        Throwable caughtException = null;
        OsSharedRealm.VersionID commitVersionId = null;
        final Realm bgRealm = Realm.getInstance(configuration);
        bgRealm.beginTransaction();
        try {
            callback.execute(bgRealm);
            // An interrupted task is rolled back in the finally block without reporting an error.
            if (Thread.currentThread().isInterrupted()) {
                return;
            }
            bgRealm.commitTransaction();
            // Read after the commit so it names the version holding this write; it stays null on
            // failure or interruption, which the branch below uses to detect success.
            commitVersionId = bgRealm.sharedRealm.getVersionID();
        } catch (final Throwable e) {
            caughtException = e;
        } finally {
            try {
                // A committed transaction has already ended, so only a throwing or interrupted
                // body reaches the rollback.
                if (bgRealm.isInTransaction()) {
                    bgRealm.cancelTransaction();
                }
            } finally {
                // Nested finally so the instance is closed even if cancelTransaction itself
                // throws.
                bgRealm.close();
            }
        }
        // Copied into final locals so the anonymous runnables can capture them.
        final Throwable exception = caughtException;
        final OsSharedRealm.VersionID bgCommitVersionId = commitVersionId;
        if (notifyOnSuccess) {
            // A non-null version implies nothing was caught, so a commit with no successCallback
            // posts nothing; an interrupted run leaves both values null and also posts nothing.
            if (bgCommitVersionId == null || successCallback == null) {
                if (exception != null) {
                    notifier.post(new Runnable() {
                        @Override
                        public void run() {
                            if (errorCallback == null) {
                                throw new RealmException("Async transaction failed", exception);
                            } else {
                                errorCallback.onError(exception);
                            }
                        }
                    });
                }
            } else {
                notifier.post(new Runnable() {
                    @Override
                    public void run() {
                        if (realm.threadId != Thread.currentThread().getId()) {
                            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
                        }
                        // A closed caller Realm has no version to wait on, so success is reported
                        // at once.
                        if (realm.sharedRealm == null || realm.sharedRealm.isClosed()) {
                            successCallback.onSuccess();
                            return;
                        }
                        // Example: the background commit produced version 5 while this Realm still
                        // reads version 4, so compareTo is below zero and onSuccess is registered
                        // as a transaction callback instead of running now.
                        if (realm.sharedRealm.getVersionID().compareTo(bgCommitVersionId) < 0) {
                            // Defer the success callback until this Realm has caught up with the background commit.
                            realm.sharedRealm.realmNotifier.addTransactionCallback(new Runnable() {
                                @Override
                                public void run() {
                                    successCallback.onSuccess();
                                }
                            });
                        } else {
                            successCallback.onSuccess();
                        }
                    }
                });
            }
        } else if (exception != null) {
            // Without notification the failure is thrown on the worker thread that ran the task.
            throw new RealmException("Async transaction failed", exception);
        }
    }
}

// Stand-in for Realm's io.realm.BaseRealm: what every realm instance offers the proxies. Data lives
// in the RealmCache of the configuration's file, shared by the instances of all threads; a write
// transaction holds that file's write lock.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmNotifier;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import android.os.Looper;

import java.util.Collections;
import java.util.List;

public abstract class BaseRealm {
    public static final ThreadLocal<RealmObjectContext> objectContext = ThreadLocal.withInitial(RealmObjectContext::new);

    public final RealmConfiguration configuration;
    public final RealmSchema schema;
    public final RealmSchema columnIndices;
    public final OsSharedRealm sharedRealm;
    public final long threadId;
    protected final RealmCache cache;
    private boolean inTransaction;
    private boolean closed;

    protected BaseRealm(RealmCache cache) {
        this.cache = cache;
        this.configuration = cache.configuration;
        this.schema = cache.schema;
        this.columnIndices = cache.schema;
        this.sharedRealm = new OsSharedRealm(cache::getVersion, new RealmNotifier(Looper.myLooper()));
        this.threadId = Thread.currentThread().getId();
    }

    /**
     * Only closing is checked here. Realm's checkIfValid also throws IllegalStateException when
     * the instance is used from a thread other than the one that opened it, but threadId is never
     * compared in this stub.
     */
    public void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public String getPath() {
        return configuration.path;
    }

    public RealmSchema getSchema() {
        return schema;
    }

    public Table getTable(Class<?> clazz) {
        return schema.getTable(clazz);
    }

    public void checkIndices() {
    }

    public void checkColumnInfo() {
    }

    public void beginTransaction() {
        checkIfValid();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        cache.begin();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkIfValidAndInTransaction();
        inTransaction = false;
        cache.commit();
    }

    public void cancelTransaction() {
        checkIfValidAndInTransaction();
        inTransaction = false;
        cache.cancel();
    }

    public void checkIfValidAndInTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void close() {
        if (inTransaction) {
            cancelTransaction();
        }
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    /** The proxy of a row, made by the schema mediator with this realm's object context set. */
    public <E> E get(Class<E> clazz, long rowIndex) {
        checkIfValid();
        RealmObjectContext context = objectContext.get();
        context.set(this, new UncheckedRow(getTable(clazz), rowIndex), schema.getColumnInfo(clazz));
        try {
            return configuration.schemaMediator.newInstance(clazz);
        } finally {
            context.clear();
        }
    }

    /** What a proxy under construction binds to: its realm, row and column info. */
    public static class RealmObjectContext {
        public BaseRealm realm;
        public Row row;
        public ColumnInfo columnInfo;
        public boolean acceptDefaultValue;
        public List<String> excludeFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = false;
            this.excludeFields = Collections.emptyList();
        }

        public void clear() {
            realm = null;
            row = null;
            columnInfo = null;
            excludeFields = null;
        }

        public BaseRealm getRealm() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public List<String> getExcludeFields() {
            return excludeFields;
        }
    }
}

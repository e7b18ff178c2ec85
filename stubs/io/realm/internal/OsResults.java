// Stand-in for Realm's io.realm.internal.OsResults: the rows a query found, evaluated once on
// first use and kept in row order.
package io.realm.internal;

import io.realm.internal.core.DescriptorOrdering;

public class OsResults {
    public final long nativePtr;
    public boolean loaded;

    private final TableQuery query;
    private long[] rows;

    protected OsResults(TableQuery query) {
        this.query = query;
        this.nativePtr = NativeContext.register(this);
    }

    public static OsResults createFromQuery(OsSharedRealm sharedRealm, TableQuery query, DescriptorOrdering ordering) {
        return new OsResults(query);
    }

    public static void nativeEvaluateQueryIfNeeded(long nativePtr, boolean wantsNotifications) {
        NativeContext.<OsResults>get(nativePtr).evaluate();
    }

    public void notifyChangeListeners(long nativeChangeSetPtr) {
        loaded = true;
    }

    private void evaluate() {
        // Rows are found once and kept, so later writes leave these results unchanged, unlike
        // Realm's live results.
        if (rows == null) {
            rows = query.findAll();
        }
    }

    public Table getTable() {
        return query.getTable();
    }

    public int size() {
        evaluate();
        loaded = true;
        return rows.length;
    }

    public long getRowIndex(int position) {
        evaluate();
        loaded = true;
        return rows[position];
    }
}

// Stand-in for Realm's io.realm.internal.OsResults: the rows a query found, evaluated once on
// first use and kept in row order.
package io.realm.internal;

import io.realm.internal.core.DescriptorOrdering;

public class OsResults {
    public final long b_4;
    public boolean f;

    private final TableQuery query;
    private long[] rows;

    protected OsResults(TableQuery query) {
        this.query = query;
        this.b_4 = NativeContext.register(this);
    }

    public static OsResults a(OsSharedRealm sharedRealm, TableQuery query, DescriptorOrdering ordering) {
        return new OsResults(query);
    }

    public static void nativeEvaluateQueryIfNeeded(long nativePtr, boolean wantsNotifications) {
        NativeContext.<OsResults>get(nativePtr).evaluate();
    }

    public void notifyChangeListeners(long nativeChangeSetPtr) {
        f = true;
    }

    private void evaluate() {
        if (rows == null) {
            rows = query.findAll();
        }
    }

    public Table getTable() {
        return query.getTable();
    }

    public int size() {
        evaluate();
        f = true;
        return rows.length;
    }

    public long getRowIndex(int position) {
        evaluate();
        f = true;
        return rows[position];
    }
}

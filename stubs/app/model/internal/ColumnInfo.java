// Stand-in for Realm's ColumnInfo as four of the app's proxies name it (copy and
// copyColumnInfoFrom are the two names of the same hook).
package app.model.internal;

public abstract class ColumnInfo extends io.realm.internal.ColumnInfo {
    public ColumnInfo(int columnCount) {
        super(columnCount);
    }

    public void copy(ColumnInfo src, ColumnInfo dst) {
    }

    public void copyColumnInfoFrom(ColumnInfo src, ColumnInfo dst) {
    }
}

// Stand-in for Realm's io.realm.internal.ColumnInfo: the base of the proxies' column index holders.
package io.realm.internal;

public abstract class ColumnInfo {
    public ColumnInfo(int columnCount) {
    }

    public long addColumnDetails(String javaName, String columnName, OsObjectSchemaInfo objectSchemaInfo) {
        return objectSchemaInfo.getColumnIndex(columnName);
    }

    public void copy(ColumnInfo src, ColumnInfo dst) {
    }
}

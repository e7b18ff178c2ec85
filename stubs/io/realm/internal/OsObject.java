// Stand-in for Realm's io.realm.internal.OsObject: row creation.
package io.realm.internal;

public class OsObject {
    public static long createRow(Table table) {
        return table.addRow();
    }

    /** Creates a row holding the given key; a key that is already taken is refused. */
    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnIndex, Object primaryKeyValue) {
        long key = ((Number) primaryKeyValue).longValue();
        if (table.findFirst(primaryKeyColumnIndex, key) != Table.NO_MATCH) {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        long row = table.addRow();
        table.setValue(primaryKeyColumnIndex, row, key);
        return row;
    }
}

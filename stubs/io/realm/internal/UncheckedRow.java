// Stand-in for Realm's io.realm.internal.UncheckedRow: a row addressed by its table and index.
package io.realm.internal;

/**
 * Unlike Realm's UncheckedRow, which skips validity checks, each access here goes through
 * Table.getValue or Table.setValue, and these throw on a deleted row.
 */
public class UncheckedRow implements Row {
    private final Table table;
    private final long index;

    public UncheckedRow(Table table, long index) {
        this.table = table;
        this.index = index;
    }

    @Override
    public long getLong(long columnIndex) {
        return ((Number) table.getValue(columnIndex, index)).longValue();
    }

    @Override
    public float getFloat(long columnIndex) {
        return ((Number) table.getValue(columnIndex, index)).floatValue();
    }

    @Override
    public String getString(long columnIndex) {
        return (String) table.getValue(columnIndex, index);
    }

    @Override
    public void setLong(long columnIndex, long value) {
        table.setValue(columnIndex, index, value);
    }

    @Override
    public void setFloat(long columnIndex, float value) {
        table.setValue(columnIndex, index, value);
    }

    @Override
    public void setNull(long columnIndex) {
        table.setValue(columnIndex, index, null);
    }

    @Override
    public void setString(long columnIndex, String value) {
        table.setValue(columnIndex, index, value);
    }

    @Override
    public long getIndex() {
        return index;
    }

    @Override
    public Table getTable() {
        return table;
    }

    @Override
    public boolean isValid() {
        return table.isValidRow(index);
    }
}

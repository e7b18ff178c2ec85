// Stand-in for Realm's io.realm.internal.Row: access to one row of a table.
package io.realm.internal;

public interface Row {
    long getLong(long columnIndex);

    float getFloat(long columnIndex);

    String getString(long columnIndex);

    void setLong(long columnIndex, long value);

    void setFloat(long columnIndex, float value);

    void setNull(long columnIndex);

    void setString(long columnIndex, String value);

    long getIndex();

    Table getTable();

    boolean isValid();
}

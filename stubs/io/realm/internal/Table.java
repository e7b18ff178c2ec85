// Stand-in for Realm's io.realm.internal.Table (no native library here): the rows of one class in
// memory. A row keeps its index for its whole life; a deleted row leaves an empty slot. The
// "native" members are plain Java over the table's handle.
package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Keeps one class's rows as Java arrays in a list guarded by the realm's write lock, where Realm
 * keeps them in its native core. The static native-named setters find the table by its handle
 * through NativeContext and call setValue. Removing a row leaves a null slot, so the other rows
 * keep their indices.
 */
public class Table {
    public static final long NO_MATCH = -1;

    public final long nativePtr;
    public final NativeContext context = NativeContext.dummyContext;

    private final OsObjectSchemaInfo schemaInfo;
    /** Held by a write transaction on this table's realm; readers take it so that they see committed rows only. */
    final ReentrantLock writeLock;
    private List<Object[]> rows = new ArrayList<>();

    public Table(OsObjectSchemaInfo schemaInfo, ReentrantLock writeLock) {
        this.schemaInfo = schemaInfo;
        this.writeLock = writeLock;
        this.nativePtr = NativeContext.register(this);
    }

    public long getNativePtr() {
        return nativePtr;
    }

    public String getName() {
        return schemaInfo.getClassName();
    }

    public List<Property> getColumns() {
        return schemaInfo.getProperties();
    }

    public long getColumnIndex(String columnName) {
        return schemaInfo.getColumnIndex(columnName);
    }

    /** A query handle: a query over a table is addressed by the table's handle. */
    public long nativeWhere(long tablePtr) {
        // Returns the table's own handle, where Realm's native call creates a separate query
        // handle.
        return tablePtr;
    }

    /** Throws unless the calling thread is in a write transaction. */
    public void checkImmutable() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    public long size() {
        writeLock.lock();
        try {
            return rows.size();
        } finally {
            writeLock.unlock();
        }
    }

    public boolean isValidRow(long row) {
        writeLock.lock();
        try {
            return row >= 0 && row < rows.size() && rows.get((int) row) != null;
        } finally {
            writeLock.unlock();
        }
    }

    public Object getValue(long column, long row) {
        writeLock.lock();
        try {
            if (!isValidRow(row)) {
                throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
            }
            return rows.get((int) row)[(int) column];
        } finally {
            writeLock.unlock();
        }
    }

    public void setValue(long column, long row, Object value) {
        checkImmutable();
        if (value == null && getColumns().get((int) column).type < Property.NULLABLE) {
            throw new IllegalArgumentException("Trying to set non-nullable field '" + getColumns().get((int) column).name + "' to null.");
        }
        getValue(column, row);
        rows.get((int) row)[(int) column] = value;
    }

    /** Appends a row with every column at its default: 0 for numbers, null for strings. */
    public long addRow() {
        checkImmutable();
        List<Property> columns = getColumns();
        Object[] values = new Object[columns.size()];
        for (int i = 0; i < values.length; i++) {
            RealmFieldType type = columns.get(i).getType();
            values[i] = type == RealmFieldType.INTEGER ? (Object) 0L : type == RealmFieldType.FLOAT ? (Object) 0f : null;
        }
        rows.add(values);
        return rows.size() - 1;
    }

    public void removeRow(long row) {
        checkImmutable();
        getValue(0, row);
        rows.set((int) row, null);
    }

    /** Copies the rows, for rolling a transaction back. */
    public List<Object[]> copyRows() {
        List<Object[]> copy = new ArrayList<>(rows.size());
        for (Object[] values : rows) {
            copy.add(values == null ? null : values.clone());
        }
        return copy;
    }

    public void restoreRows(List<Object[]> copy) {
        rows = copy;
    }

    public long findFirst(long column, Object value) {
        for (int row = 0; row < rows.size(); row++) {
            if (rows.get(row) != null && value.equals(rows.get(row)[(int) column])) {
                return row;
            }
        }
        return NO_MATCH;
    }

    /**
     * isDefault is ignored here and in the other setters, where Realm passes it on to its native
     * core.
     */
    public void setLong(long columnIndex, long rowIndex, long value, boolean isDefault) {
        setValue(columnIndex, rowIndex, value);
    }

    public void setNull(long columnIndex, long rowIndex, boolean isDefault) {
        setValue(columnIndex, rowIndex, null);
    }

    public void setString(long columnIndex, long rowIndex, String value, boolean isDefault) {
        setValue(columnIndex, rowIndex, value);
    }

    public static void nativeSetLong(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        NativeContext.<Table>get(nativeTablePtr).setValue(columnIndex, rowIndex, value);
    }

    public static void nativeSetString(long nativeTablePtr, long columnIndex, long rowIndex, String value, boolean isDefault) {
        NativeContext.<Table>get(nativeTablePtr).setValue(columnIndex, rowIndex, value);
    }

    public static void nativeSetNull(long nativeTablePtr, long columnIndex, long rowIndex, boolean isDefault) {
        NativeContext.<Table>get(nativeTablePtr).setValue(columnIndex, rowIndex, null);
    }

    public static void nativeSetFloat(long nativeTablePtr, long columnIndex, long rowIndex, float value, boolean isDefault) {
        NativeContext.<Table>get(nativeTablePtr).setValue(columnIndex, rowIndex, value);
    }

    public static long nativeFindFirstInt(long nativeTablePtr, long columnIndex, long value) {
        return NativeContext.<Table>get(nativeTablePtr).findFirst(columnIndex, value);
    }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new RealmException("Primary key value already exists: " + value + " .");
    }
}

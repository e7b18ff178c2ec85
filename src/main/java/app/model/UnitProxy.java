/*
 * Maps a RatedItem onto one row of the "Unit" table in a Realm database, so its getters and
 * setters read and write that row's columns instead of Java fields. The static insert and
 * insertOrUpdate copy an object's five values into a newly created row and record the new row
 * index in the caller's cache. An object already managed by a realm at the same file path is not
 * copied; its existing row index is returned instead. A proxy's columnInfo and proxyState stay
 * null until realm$injectObjectContext fills them, so accessors, equals, hashCode and toString
 * depend on that call having run. UnitColumnInfo resolves the column indices that every read and
 * write uses.
 */
package app.model;

import app.dashboard.RatedItem;
import io.realm.BaseRealm;
import io.realm.ImportContext;
import io.realm.ProxyState;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Map;

public class UnitProxy extends RatedItem implements RealmObjectProxy, UnitRealmInterface {
    /**
     * Built once when the class loads; describes the column layout this proxy expects the "Unit"
     * table to have.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Column indices and row state for this instance; both are assigned by
     * realm$injectObjectContext.
     */
    public UnitColumnInfo columnInfo;
    public ProxyState<RatedItem> proxyState;

    public UnitProxy() {
        this.proxyState.underConstruction = false;
    }

    /**
     * Copies an unmanaged object into a fresh row and returns that row's index; the table has no
     * primary key, so no lookup for an existing row is made.
     */
    public static long insert(ImportContext importContext, RatedItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // The object counts as already stored only when it belongs to a realm whose
            // configuration path equals the import target's path; a proxy from another realm file
            // is copied like a plain object.
            if (objectProxy.realmGet$proxyState().realm != null && objectProxy.realmGet$proxyState().realm.configuration.path.equals(importContext.configuration.path)) {
                return objectProxy.realmGet$proxyState().row.getIndex();
            }
        }
        Table table = importContext.schema.getTable(RatedItem.class);
        long tableNativePtr = table.nativePtr;
        BaseRealm realm = importContext.schema;
        // Column indices must be current before the UnitColumnInfo is fetched, because every
        // native write below addresses columns by these indices.
        realm.checkIndices();
        UnitColumnInfo columnInfo = (UnitColumnInfo) realm.columnIndices.getColumnInfo(RatedItem.class);
        long rowIndex = OsObject.createRow(table);
        // The mapping is recorded before the fields are written, so the caller can look up the row
        // index of any object this call handled.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.uniqueIDIndex, rowIndex, object.getUniqueID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.editionIndex, rowIndex, object.getEdition(), false);
        String title = object.getTitle();
        // A null title is not written at all, so the new row keeps the column's initial value.
        if (title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, title, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.scoreIndex, rowIndex, object.getScore(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.score2Index, rowIndex, object.getScore2(), false);
        return rowIndex;
    }

    /**
     * Like insert, this always creates a new row, because there is no key to match an existing
     * one. The difference is the title column, which is set to null explicitly when the object's
     * title is null.
     */
    public static long insertOrUpdate(ImportContext importContext, RatedItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().realm != null && objectProxy.realmGet$proxyState().realm.configuration.path.equals(importContext.configuration.path)) {
                return objectProxy.realmGet$proxyState().row.getIndex();
            }
        }
        Table table = importContext.schema.getTable(RatedItem.class);
        long tableNativePtr = table.nativePtr;
        BaseRealm realm = importContext.schema;
        realm.checkIndices();
        UnitColumnInfo columnInfo = (UnitColumnInfo) realm.columnIndices.getColumnInfo(RatedItem.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.uniqueIDIndex, rowIndex, object.getUniqueID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.editionIndex, rowIndex, object.getEdition(), false);
        String title = object.getTitle();
        long titleColIndex = columnInfo.titleIndex;
        if (title != null) {
            Table.nativeSetString(tableNativePtr, titleColIndex, rowIndex, title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, titleColIndex, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.scoreIndex, rowIndex, object.getScore(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.score2Index, rowIndex, object.getScore2(), false);
        return rowIndex;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the "Unit" object schema with room for 5 persisted and 0 computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Unit", 5, 0);
        // The builder flags are, in order, primary key, indexed and required; none of the five
        // columns is a key or indexed.
        builder.addPersistedProperty("uniqueID", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("edition", RealmFieldType.INTEGER, false, false, true);
        // title is the only column not marked required, which is why it can hold null.
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("score", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("score2", RealmFieldType.FLOAT, false, false, true);
        return builder.build();
    }

    @Override
    public int getUniqueID() {
        proxyState.realm.checkIfValid();
        // The stored long is narrowed to int, so a stored value of 4294967297 would read back as
        // 1.
        return (int) proxyState.row.getLong(columnInfo.uniqueIDIndex);
    }

    @Override
    public String getTitle() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.titleIndex);
    }

    /**
     * Two proxies are equal when they point at the same row: the same realm file path, the same
     * table name and the same row index. Field values are not compared, so two rows
     * holding identical data are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so a subclass instance is never equal to a UnitProxy.
        if (o == null || UnitProxy.class != o.getClass()) return false;

        UnitProxy aUnit = (UnitProxy)o;

        String path = this.proxyState.realm.configuration.path;
        String otherPath = aUnit.proxyState.realm.configuration.path;
        // Null-safe comparison: two null paths match, and a null path never matches a non-null
        // one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = this.proxyState.row.getTable().getName();
        String otherTableName = aUnit.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return this.proxyState.row.getIndex() == aUnit.proxyState.row.getIndex();
    }

    @Override
    public int hashCode() {
        // Built from the same three parts that equals compares, so equal proxies always produce
        // equal hashes.
        String realmName = this.proxyState.realm.configuration.path;
        String tableName = this.proxyState.row.getTable().getName();
        long rowIndex = this.proxyState.row.getIndex();

        int result = 17;
        result = result * 31 + (realmName != null ? realmName.hashCode() : 0);
        result = result * 31 + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XORing its high and low halves; row
        // 4294967297 gives 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = result * 31 + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once a ProxyState exists, so a second call cannot replace the row or realm
        // bound earlier.
        if (this.proxyState != null) {
            return;
        }
        // The realm, row, column info and field options all come from BaseRealm.objectContext,
        // which must be filled for this object before it is injected.
        BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
        this.columnInfo = (UnitColumnInfo)threadContext.columnInfo;
        this.proxyState = new ProxyState<>(this);
        this.proxyState.realm = threadContext.realm;
        this.proxyState.row = threadContext.row;
        this.proxyState.acceptDefaultValue = threadContext.acceptDefaultValue;
        this.proxyState.setExcludeFields(threadContext.excludeFields);
    }

    @Override
    public int getEdition() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.editionIndex);
    }

    @Override
    public float getScore2() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getFloat(columnInfo.score2Index);
    }

    @Override
    public float getScore() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getFloat(columnInfo.scoreIndex);
    }

    @Override
    public void setLevel(int value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row realmRow = this.proxyState.row;
            realmRow.getTable().setLong(columnInfo.editionIndex, realmRow.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(columnInfo.editionIndex, value);
    }

    @Override
    public void setScore(float value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row realmRow = this.proxyState.row;
            Table table = realmRow.getTable();
            long colKey = columnInfo.score2Index;
            long rowKey = realmRow.getIndex();
            // Checks that the table may be modified before writing, because the write goes
            // straight to Table.nativeSetFloat and not through a Row method.
            table.checkImmutable();
            Table.nativeSetFloat(table.nativePtr, colKey, rowKey, value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        this.proxyState.row.setFloat(columnInfo.score2Index, value);
    }

    @Override
    public void setRating(float value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row realmRow = this.proxyState.row;
            Table table = realmRow.getTable();
            long colKey = columnInfo.scoreIndex;
            long rowKey = realmRow.getIndex();
            table.checkImmutable();
            Table.nativeSetFloat(table.nativePtr, colKey, rowKey, value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        this.proxyState.row.setFloat(columnInfo.scoreIndex, value);
    }

    @Override
    public void setOrder(int value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row realmRow = this.proxyState.row;
            realmRow.getTable().setLong(columnInfo.uniqueIDIndex, realmRow.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(columnInfo.uniqueIDIndex, value);
    }

    @Override
    public void setTitle(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row realmRow = this.proxyState.row;
            if (value == null) {
                realmRow.getTable().setNull(columnInfo.titleIndex, realmRow.getIndex(), true);
            } else {
                realmRow.getTable().setString(columnInfo.titleIndex, realmRow.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.titleIndex);
        } else {
            this.proxyState.row.setString(columnInfo.titleIndex, value);
        }
    }

    public static UnitColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UnitColumnInfo(schemaInfo);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // A deleted or closed object prints only "Invalid object", so the getters, which check
        // validity, are never reached for it.
        if (!RealmObject.isValid((RealmModel)this)) {
            return "Invalid object";
        }
        // Produces text such as Unit =
        // proxy[{uniqueID:1},{edition:2},{title:null},{score:0.5},{score2:1.0}].
        StringBuilder stringBuilder = new StringBuilder("Unit = proxy[");;
        stringBuilder.append("{uniqueID:");
        stringBuilder.append(getUniqueID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{edition:");
        stringBuilder.append(getEdition());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{score:");
        stringBuilder.append(getScore());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{score2:");
        stringBuilder.append(getScore2());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the column index of each of the five "Unit" properties, resolved by name from the live
     * schema rather than assumed from declaration order.
     */
    public static final class UnitColumnInfo extends ColumnInfo {
        public long uniqueIDIndex;
        public long editionIndex;
        public long titleIndex;
        public long scoreIndex;
        public long score2Index;
        public long maxColumnIndexValue;

        public UnitColumnInfo(OsSchemaInfo schemaInfo) {
            // Allocates details for 5 columns, one for each addColumnDetails call below.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Unit");
            this.uniqueIDIndex = addColumnDetails("uniqueID", "uniqueID", (OsObjectSchemaInfo) objectSchemaInfo);
            this.editionIndex = addColumnDetails("edition", "edition", (OsObjectSchemaInfo) objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", (OsObjectSchemaInfo) objectSchemaInfo);
            this.scoreIndex = addColumnDetails("score", "score", (OsObjectSchemaInfo) objectSchemaInfo);
            this.score2Index = addColumnDetails("score2", "score2", (OsObjectSchemaInfo) objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copies every resolved index from one UnitColumnInfo to another; an argument of any other
         * ColumnInfo type fails its cast with a ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo from, ColumnInfo to) {
            UnitColumnInfo src = (UnitColumnInfo)from;
            UnitColumnInfo dst = (UnitColumnInfo)to;
            dst.uniqueIDIndex = src.uniqueIDIndex;
            dst.editionIndex = src.editionIndex;
            dst.titleIndex = src.titleIndex;
            dst.scoreIndex = src.scoreIndex;
            dst.score2Index = src.score2Index;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }
}

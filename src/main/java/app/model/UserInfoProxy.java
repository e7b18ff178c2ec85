/*
 * Maps a LevelItem onto one row of the "UserInfo" table, which has an integer primary key id and a
 * single count column. insert refuses an id that already has a row, while insertOrUpdate reuses
 * the matching row and overwrites only count. Both store the row index in the caller's cache, and
 * both return the existing index at once for an object already managed by a realm at the same
 * path. columnInfo and proxyState are null until realm$injectObjectContext fills them, and every
 * accessor reads through them.
 */
package app.model;

import app.dashboard.LevelItem;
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
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Map;

public class UserInfoProxy extends LevelItem implements RealmObjectProxy, UserInfoRealmInterface {
    /**
     * Built once at class load through native property handles, not through a schema builder.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

    public UserInfoColumnInfo columnInfo;
    public ProxyState<LevelItem> proxyState;

    public UserInfoProxy() {
        this.proxyState.underConstruction = false;
    }

    /**
     * Adds a new row keyed by the object's id and returns its index; an id already present in the
     * table is reported as a duplicate key.
     */
    public static long insert(ImportContext importContext, LevelItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().realm != null && objectProxy.realmGet$proxyState().realm.configuration.path.equals(importContext.configuration.path)) {
                return objectProxy.realmGet$proxyState().row.getIndex();
            }
        }
        Table table = importContext.schema.getTable(LevelItem.class);
        long tableNativePtr = table.nativePtr;
        BaseRealm realm = importContext.schema;
        realm.checkIndices();
        UserInfoColumnInfo columnInfo = (UserInfoColumnInfo) realm.columnIndices.getColumnInfo(LevelItem.class);
        long pkColumnIndex = columnInfo.idIndex;
        Integer primaryKeyValue = object.getId();
        // Searches the id column for the key; -1 is treated as no matching row.
        long rowIndex = primaryKeyValue != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId()) : -1;
        if (rowIndex != -1) {
            // the primary key is already taken; throwDuplicatePrimaryKeyException reports it
            // and does not return
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            throw null;
        }
        // The row is created with its key set at creation time, so id is never written again by a
        // separate setter call.
        rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.idIndex, object.getId());
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, object.getCount(), false);
        return rowIndex;
    }

    /**
     * Reuses the row whose id matches and creates a new one only when none matches; in both cases
     * count is then overwritten with the object's value.
     */
    public static long insertOrUpdate(ImportContext importContext, LevelItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().realm != null && objectProxy.realmGet$proxyState().realm.configuration.path.equals(importContext.configuration.path)) {
                return objectProxy.realmGet$proxyState().row.getIndex();
            }
        }
        Table table = importContext.schema.getTable(LevelItem.class);
        long tableNativePtr = table.nativePtr;
        BaseRealm realm = importContext.schema;
        realm.checkIndices();
        UserInfoColumnInfo columnInfo = (UserInfoColumnInfo) realm.columnIndices.getColumnInfo(LevelItem.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Integer.valueOf(object.getId()) != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId()) : -1;
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.idIndex, object.getId());
        }
        cache.put(object, rowIndex);
        // Runs for reused rows as well, so the stored count always ends up equal to
        // object.getCount().
        Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, object.getCount(), false);
        return rowIndex;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Two persisted properties and no computed ones; the two arrays are passed together to
        // nativeAddProperties.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        // id is created as the primary key and indexed, which is what the nativeFindFirstInt
        // lookups in insert and insertOrUpdate search by.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), true, true);
        // count is neither a key nor indexed.
        persistedProperties[1] = Property.nativeCreatePersistedProperty("count", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo(OsObjectSchemaInfo.nativeCreateRealmObjectSchema("UserInfo"));
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        return info;
    }

    @Override
    public int getCount() {
        proxyState.realm.checkIfValid();
        // The stored long is narrowed to int on read.
        return (int) proxyState.row.getLong(columnInfo.countIndex);
    }

    /**
     * Equality means the same row: the same realm file path, the same table name and
     * the same row index. The field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only an exact UserInfoProxy can be equal; equality is then decided by realm path, table
        // name and row index.
        if (o == null || UserInfoProxy.class != o.getClass()) return false;

        UserInfoProxy aUnit = (UserInfoProxy)o;

        String path = this.proxyState.realm.configuration.path;
        String otherPath = aUnit.proxyState.realm.configuration.path;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = this.proxyState.row.getTable().getName();
        String otherTableName = aUnit.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return this.proxyState.row.getIndex() == aUnit.proxyState.row.getIndex();
    }

    @Override
    public int hashCode() {
        // Uses the same three parts as equals, combined with the 17/31 scheme; the row index is
        // folded by XORing its high and low 32 bits.
        String realmName = this.proxyState.realm.configuration.path;
        String tableName = this.proxyState.row.getTable().getName();
        long rowIndex = this.proxyState.row.getIndex();

        int result = 17;
        result = result * 31 + (realmName != null ? realmName.hashCode() : 0);
        result = result * 31 + (tableName != null ? tableName.hashCode() : 0);
        result = result * 31 + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public int getId() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.idIndex);
    }

    @Override
    public void realm$injectObjectContext() {
        // An already injected proxy keeps its existing realm and row.
        if (this.proxyState != null) {
            return;
        }
        // The column info, realm, row and field options are copied from BaseRealm.objectContext,
        // which must already describe this object when the call is made.
        BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
        this.columnInfo = (UserInfoColumnInfo)threadContext.columnInfo;
        this.proxyState = new ProxyState<>(this);
        this.proxyState.realm = threadContext.realm;
        this.proxyState.row = threadContext.row;
        this.proxyState.acceptDefaultValue = threadContext.acceptDefaultValue;
        this.proxyState.setExcludeFields(threadContext.excludeFields);
    }

    @Override
    public void setLevel(int value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row realmRow = this.proxyState.row;
            realmRow.getTable().setLong(columnInfo.countIndex, realmRow.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(columnInfo.countIndex, value);
    }

    public static UserInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserInfoColumnInfo(schemaInfo);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid((RealmModel)this)) {
            return "Invalid object";
        }
        // Produces text such as UserInfo = proxy[{id:7},{count:3}], or "Invalid object" for a
        // deleted or closed object.
        StringBuilder stringBuilder = new StringBuilder("UserInfo = proxy[");;
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{count:");
        stringBuilder.append(getCount());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the resolved indices of the id and count columns of "UserInfo".
     */
    public static final class UserInfoColumnInfo extends ColumnInfo {
        public long idIndex;
        public long countIndex;
        public long maxColumnIndexValue;

        public UserInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // Allocates details for 2 columns, matching the two addColumnDetails calls.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserInfo");
            this.idIndex = addColumnDetails("id", "id", (OsObjectSchemaInfo) objectSchemaInfo);
            this.countIndex = addColumnDetails("count", "count", (OsObjectSchemaInfo) objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copy(ColumnInfo from, ColumnInfo to) {
            UserInfoColumnInfo src = (UserInfoColumnInfo)from;
            UserInfoColumnInfo dst = (UserInfoColumnInfo)to;
            dst.idIndex = src.idIndex;
            dst.countIndex = src.countIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }
}

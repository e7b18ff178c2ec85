/*
 * Maps CourseItem objects onto rows of the CourseItem table. SCHEMA_INFO lists the five expected
 * columns, and CourseItemColumnInfo resolves their indexes in the opened schema; the mediator
 * hands out both per model class. Once realm$injectObjectContext binds a proxy to a realm and row,
 * each getter reads one column of that row. The static inserts go the other way, writing an
 * unmanaged object into the row found or created for its ID.
 */
package app.model;

import app.dashboard.CourseItem;
import io.realm.BaseRealm;
import io.realm.ImportContext;
import io.realm.ProxyState;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.Map;

/**
 * Proxy that binds a CourseItem to a row of the "CourseItem" table, keyed by ID: the Audio bank's
 * stored tracks. They are bundled content and are only read, so it has getters only.
 */
public class CourseItemProxy extends CourseItem implements RealmObjectProxy {
    /**
     * Built once when the class loads; DefaultRealmModuleMediator publishes this same instance in
     * its schema map.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

    public CourseItemColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; after that it carries the realm and row that
     * every getter reads.
     */
    public ProxyState<CourseItem> proxyState;

    public CourseItemProxy() {
        this.proxyState.underConstruction = false;
    }

    public static long insert(ImportContext importContext, CourseItem object, Map<RealmModel, Long> cache) {
        return insert(importContext, object, cache, false);
    }

    public static long insertOrUpdate(ImportContext importContext, CourseItem object, Map<RealmModel, Long> cache) {
        return insert(importContext, object, cache, true);
    }

    /**
     * Writes an unmanaged object to the row with its ID, a new one unless update is set and the ID
     * exists; an existing ID is refused otherwise. A managed object of the same file is not copied.
     */
    private static long insert(ImportContext importContext, CourseItem object, Map<RealmModel, Long> cache, boolean update) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // A proxy whose realm is open on the same file already has a row here, so its index is
            // returned with nothing written or cached; a proxy from another file is copied like an
            // unmanaged object.
            if (objectProxy.realmGet$proxyState().realm != null && objectProxy.realmGet$proxyState().realm.configuration.path.equals(importContext.configuration.path)) {
                return objectProxy.realmGet$proxyState().row.getIndex();
            }
        }
        Table table = importContext.schema.getTable(CourseItem.class);
        long tableNativePtr = table.nativePtr;
        CourseItemColumnInfo columnInfo = (CourseItemColumnInfo) importContext.schema.columnIndices.getColumnInfo(CourseItem.class);
        // The primary key is looked up first; nativeFindFirstInt returns Table.NO_MATCH when no
        // row holds this ID.
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, columnInfo.idIndex, object.getId());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.idIndex, object.getId());
        } else if (!update) {
            // Reached only when the ID is taken and update is false, so inserting ID 7 twice
            // throws, while insertOrUpdate reuses the row holding ID 7 and rewrites its other
            // columns.
            Table.throwDuplicatePrimaryKeyException(object.getId());
        }
        // The map records which row each object went to before its columns are filled.
        cache.put(object, rowIndex);
        // The trailing false writes each value as explicit, not as a default; the ID column is
        // left alone because the row was found or created with it.
        Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, object.getName(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.audioFileIndex, rowIndex, object.getAudioFile(), false);
        Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, object.getDescription(), false);
        Table.nativeSetString(tableNativePtr, columnInfo.exerciseIdIndex, rowIndex, object.getExerciseId(), false);
        return rowIndex;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CourseItem", 5, 0);
        // The flags after the type are primary key, indexed and required: ID is all three,
        // audioFile only required, and the three strings none, so they may hold null.
        builder.addPersistedProperty("ID", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("audioFile", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("exerciseId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static CourseItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CourseItemColumnInfo(schemaInfo);
    }

    @Override
    public void realm$injectObjectContext() {
        // A proxy that already has state keeps it; binding happens once per instance.
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
        this.columnInfo = (CourseItemColumnInfo) threadContext.columnInfo;
        this.proxyState = new ProxyState<>(this);
        this.proxyState.realm = threadContext.realm;
        this.proxyState.row = threadContext.row;
        this.proxyState.acceptDefaultValue = threadContext.acceptDefaultValue;
        this.proxyState.setExcludeFields(threadContext.excludeFields);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int getId() {
        // checkIfValid throws if the realm is closed or used from another thread, before any row
        // access.
        proxyState.realm.checkIfValid();
        // The column holds a long and is narrowed to int, so values outside int range lose their
        // high bits.
        return (int) proxyState.row.getLong(columnInfo.idIndex);
    }

    @Override
    public String getName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nameIndex);
    }

    @Override
    public int getAudioFile() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.audioFileIndex);
    }

    @Override
    public String getDescription() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.descriptionIndex);
    }

    @Override
    public String getExerciseId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.exerciseIdIndex);
    }

    /**
     * Holds the column index of each CourseItem property in the open schema.
     */
    public static final class CourseItemColumnInfo extends ColumnInfo {
        public long idIndex;
        public long nameIndex;
        public long audioFileIndex;
        public long descriptionIndex;
        public long exerciseIdIndex;

        public CourseItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CourseItem");
            // addColumnDetails returns the index of the named column in the opened schema; the
            // Java name and column name are both ID here.
            this.idIndex = addColumnDetails("ID", "ID", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.audioFileIndex = addColumnDetails("audioFile", "audioFile", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.exerciseIdIndex = addColumnDetails("exerciseId", "exerciseId", objectSchemaInfo);
        }
    }
}

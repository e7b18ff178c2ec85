/*
 * Maps TextItem objects onto rows of the four-column TextItem table. The mediator takes
 * SCHEMA_INFO and a TextItemColumnInfo from here; Realm then binds each proxy to its realm and row
 * through realm$injectObjectContext, after which the getters read that row directly. insert and
 * insertOrUpdate copy an unmanaged TextItem into the row matching its ID.
 */
package app.model;

import app.dashboard.TextItem;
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
 * Proxy that binds a TextItem to a row of the "TextItem" table, keyed by ID. The texts are
 * bundled content and are only read, so it has getters only.
 */
public class TextItemProxy extends TextItem implements RealmObjectProxy {
    /**
     * Created once at class load and shared through the mediator's schema map.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

    public TextItemColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext; the getters depend on it being set.
     */
    public ProxyState<TextItem> proxyState;

    public TextItemProxy() {
        this.proxyState.underConstruction = false;
    }

    public static long insert(ImportContext importContext, TextItem object, Map<RealmModel, Long> cache) {
        return insert(importContext, object, cache, false);
    }

    public static long insertOrUpdate(ImportContext importContext, TextItem object, Map<RealmModel, Long> cache) {
        return insert(importContext, object, cache, true);
    }

    /**
     * Writes an unmanaged object to the row with its ID, a new one unless update is set and the ID
     * exists; an existing ID is refused otherwise. A managed object of the same file is not copied.
     */
    private static long insert(ImportContext importContext, TextItem object, Map<RealmModel, Long> cache, boolean update) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // Objects already managed in this same file return their existing row index without
            // writing or caching; objects from a different file are copied.
            if (objectProxy.realmGet$proxyState().realm != null && objectProxy.realmGet$proxyState().realm.configuration.path.equals(importContext.configuration.path)) {
                return objectProxy.realmGet$proxyState().row.getIndex();
            }
        }
        Table table = importContext.schema.getTable(TextItem.class);
        long tableNativePtr = table.nativePtr;
        TextItemColumnInfo columnInfo = (TextItemColumnInfo) importContext.schema.columnIndices.getColumnInfo(TextItem.class);
        // Rows are matched on ID; NO_MATCH means a new row must be created with that key.
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, columnInfo.idIndex, object.getId());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.idIndex, object.getId());
        } else if (!update) {
            // Only a duplicate ID under plain insert gets here; insertOrUpdate instead keeps the
            // found row and overwrites its other three columns.
            Table.throwDuplicatePrimaryKeyException(object.getId());
        }
        // The caller's map learns the row index before the columns are written.
        cache.put(object, rowIndex);
        // The unitID column is written from getLevel(), and getLevel() below reads the same
        // column, so a value of 3 stored here reads back as 3.
        Table.nativeSetLong(tableNativePtr, columnInfo.unitIDIndex, rowIndex, object.getLevel(), false);
        Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, object.getName(), false);
        // The trailing false marks each write as an explicit value rather than a default.
        Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, object.getContent(), false);
        return rowIndex;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TextItem", 4, 0);
        // Flags after the type are primary key, indexed and required; ID has all three, unitID is
        // only required, and name and content may be null.
        builder.addPersistedProperty("ID", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("unitID", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("content", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static TextItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TextItemColumnInfo(schemaInfo);
    }

    @Override
    public void realm$injectObjectContext() {
        // Binding is one-time; a proxy that already has state is left as it is.
        if (this.proxyState != null) {
            return;
        }
        // Realm's thread-local object context carries the realm, row and column info for the proxy
        // being built.
        BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
        this.columnInfo = (TextItemColumnInfo) threadContext.columnInfo;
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
        // checkIfValid throws when the realm is closed or used from the wrong thread.
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.idIndex);
    }

    @Override
    public int getLevel() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.unitIDIndex);
    }

    @Override
    public String getName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nameIndex);
    }

    @Override
    public String getContent() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.contentIndex);
    }

    /**
     * Holds the column index of each TextItem property in the open schema.
     */
    public static final class TextItemColumnInfo extends ColumnInfo {
        public long idIndex;
        public long unitIDIndex;
        public long nameIndex;
        public long contentIndex;

        public TextItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TextItem");
            // Each index is looked up by property name in the opened schema; Java names and column
            // names match here.
            this.idIndex = addColumnDetails("ID", "ID", objectSchemaInfo);
            this.unitIDIndex = addColumnDetails("unitID", "unitID", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.contentIndex = addColumnDetails("content", "content", objectSchemaInfo);
        }
    }
}

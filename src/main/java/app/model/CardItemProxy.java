/*
 * Maps a CardItem record onto a Realm table row holding an integer key, two required integers and
 * seven optional strings. A static schema declares these ten columns, and a nested column-info
 * class resolves their indices by name at runtime. The instance getters read the bound row through
 * proxyState, and only after realm$injectObjectContext has filled columnInfo and proxyState. No
 * setters appear here; rows are written by the static insert and insertOrUpdate methods, which
 * copy an ExerciseItem by its ID and record its row in the caller's cache. equals, hashCode and
 * toString all work from the backing row.
 */
package app.model;

import app.dashboard.ExerciseItem;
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
import io.realm.internal.Table;

import java.util.Map;

/**
 * Subclasses ExerciseItem so the proxy can be used wherever an ExerciseItem is expected; the class
 * exposes only getters over the row.
 */
@SuppressWarnings("all")
public class CardItemProxy
        extends ExerciseItem
        implements RealmObjectProxy, CardItemInterface {

    /**
     * Schema this class expects for CardItem, built once in the static block below.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column indices set by realm$injectObjectContext; every getter reads it, so it must be set
     * before any access.
     */
    public CardItemColumnInfo columnInfo;
    /**
     * Realm, row, writable flag and excluded fields for this instance; it is null until injection.
     */
    public ProxyState<ExerciseItem> proxyState;

    static {
        // Registers ten persisted properties for CardItem. Stored names such as ID and unitID must
        // match the names used in CardItemColumnInfo exactly, including case.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CardItem", 10, 0);
        // ID is the primary key and is indexed and required.
        builder.addPersistedProperty("ID", RealmFieldType.INTEGER, true, true, true);
        // level and unitID are required integers, so they never hold null; the seven string
        // columns that follow are optional.
        builder.addPersistedProperty("level", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("unitID", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("mp3Filename", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("wordOriginal", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("wordType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("wordTranscript", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("wordInTM", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("wordInRU", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("example", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    public CardItemProxy() {
        // the proxy counts as fully constructed from here on
        proxyState.managed = false;
    }

    @Override
    public void realm$injectObjectContext() {
        // Initializes only once; a later call keeps the existing row binding.
        if (proxyState != null) {
            return;
        }

        // All state comes from BaseRealm.objectContext, so this must run while that context
        // describes this object's row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CardItemColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // The writable flag is copied from the context's acceptDefaultValue.
        proxyState.writable = context.acceptDefaultValue;
        proxyState.setExcludeFields(context.excludeFields);
    }

    /**
     * Reads level and narrows the stored long to int; a stored 2147483648 comes back as
     * -2147483648.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("ALL")
    public int getLevel() {
        // Each getter validates the realm before reading, so access from a closed realm or from
        // another thread fails here.
        this.proxyState.realm.checkIfValid();

        return (int) proxyState.row.getLong(columnInfo.levelIndex);
    }

    /**
     * Reads the mp3Filename column; the result is null if nothing was stored.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("ALL")
    public java.lang.String getMp3Filename() {
        this.proxyState.realm.checkIfValid();

        return proxyState.row.getString(columnInfo.mp3FilenameIndex);
    }

    /**
     * Reads the wordType column; the result may be null.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("ALL")
    public java.lang.String getWordType() {
        this.proxyState.realm.checkIfValid();

        return proxyState.row.getString(columnInfo.wordTypeIndex);
    }

    /**
     * Reads the unitID column with the same long-to-int narrowing as getLevel.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("ALL")
    public int getUnitId() {
        this.proxyState.realm.checkIfValid();

        return (int) proxyState.row.getLong(columnInfo.unitIdIndex);
    }

    /**
     * Reads the primary key from the ID column, narrowed to int.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("ALL")
    public int getId() {
        this.proxyState.realm.checkIfValid();

        return (int) proxyState.row.getLong(columnInfo.idIndex);
    }

    /**
     * Reads the wordOriginal column; the result may be null.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("ALL")
    public java.lang.String getWordOriginal() {
        this.proxyState.realm.checkIfValid();

        return proxyState.row.getString(columnInfo.wordOriginalIndex);
    }

    /**
     * Reads the wordTranscript column; the result may be null.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("ALL")
    public java.lang.String getWordTranscript() {
        this.proxyState.realm.checkIfValid();

        return proxyState.row.getString(columnInfo.wordTranscriptIndex);
    }

    /**
     * Reads the wordInTM column; the result may be null.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("ALL")
    public java.lang.String getWordInTM() {
        this.proxyState.realm.checkIfValid();

        return proxyState.row.getString(columnInfo.wordInTMIndex);
    }

    /**
     * Reads the wordInRU column; the result may be null.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("ALL")
    public java.lang.String getWordInRU() {
        this.proxyState.realm.checkIfValid();

        return proxyState.row.getString(columnInfo.wordInRUIndex);
    }

    /**
     * Reads the example column; the result may be null.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("ALL")
    public java.lang.String getExample() {
        this.proxyState.realm.checkIfValid();

        return proxyState.row.getString(columnInfo.exampleIndex);
    }

    /**
     * Exposes this proxy's state to the Realm runtime and to the static insert methods; it returns
     * null before injection.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Copies an ExerciseItem into a new row keyed by its ID and returns the row index, and fails
     * on a duplicate ID. Optional strings are written only when non-null.
     */
    public static long insert(ImportContext context, app.dashboard.ExerciseItem object, Map<RealmModel, Long> cache) {
        // An object already bound to a realm at the same file path is returned as its existing row
        // index, without writing or caching anything.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.path.equals(context.configuration.path)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
        final Table table = context.realm.getTable(app.dashboard.ExerciseItem.class);
        long tableNativePtr = table.nativePtr;
        final BaseRealm realm = context.realm;
        realm.checkColumnInfo();
        final CardItemColumnInfo columnInfo = (CardItemColumnInfo) realm.schema.getColumnInfo(app.dashboard.ExerciseItem.class);
        long primaryKey = columnInfo.idIndex;
        Integer primaryKeyValue = object.getId();
        long rowIndex = Table.NO_MATCH;
        // getId returns a primitive int, so the boxed key is never null and the search always
        // runs.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKey, object.getId());
        }
        // No match creates a row; any match throws a duplicate-key exception, so inserting ID 12
        // twice fails on the second call.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKey, object.getId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row is cached for this object before any other column is written.
        cache.put(object, rowIndex);
        // The two integer columns are written unconditionally because they are required and their
        // getters return primitives; a level of 0 is stored as 0, not skipped.
        Table.nativeSetLong(tableNativePtr, columnInfo.levelIndex, rowIndex, object.getLevel(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unitIdIndex, rowIndex, object.getUnitId(), false);
        // Each optional string is written only when non-null, so a null leaves the fresh row's
        // column at its default.
        String realmGet$mp3Filename = object.getMp3Filename();
        if (realmGet$mp3Filename != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mp3FilenameIndex, rowIndex, realmGet$mp3Filename, false);
        }
        String realmGet$wordOriginal = object.getWordOriginal();
        if (realmGet$wordOriginal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wordOriginalIndex, rowIndex, realmGet$wordOriginal, false);
        }
        String realmGet$wordType = object.getWordType();
        if (realmGet$wordType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wordTypeIndex, rowIndex, realmGet$wordType, false);
        }
        String realmGet$wordTranscript = object.getWordTranscript();
        if (realmGet$wordTranscript != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wordTranscriptIndex, rowIndex, realmGet$wordTranscript, false);
        }
        String realmGet$wordInTM = object.getWordInTM();
        if (realmGet$wordInTM != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wordInTMIndex, rowIndex, realmGet$wordInTM, false);
        }
        String realmGet$wordInRU = object.getWordInRU();
        if (realmGet$wordInRU != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wordInRUIndex, rowIndex, realmGet$wordInRU, false);
        }
        String realmGet$example = object.getExample();
        if (realmGet$example != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.exampleIndex, rowIndex, realmGet$example, false);
        }
        return rowIndex;
    }

    /**
     * Same flow as insert, but an existing row with the same ID is reused and every column is
     * overwritten.
     */
    public static long insertOrUpdate(ImportContext context, ExerciseItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.path.equals(context.configuration.path)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
        Table table = context.realm.getTable(ExerciseItem.class);
        long tableNativePtr = table.nativePtr;
        context.realm.checkColumnInfo();
        CardItemColumnInfo columnInfo = (CardItemColumnInfo) context.realm.schema.getColumnInfo(ExerciseItem.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.getId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.getId());
        }
        // A missing ID creates a row; a found row keeps its index and is updated in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, object.getId());
        }
        cache.put(object, rowIndex);
        // level and unitID are overwritten on every call, whether the row is new or reused.
        Table.nativeSetLong(tableNativePtr, columnInfo.levelIndex, rowIndex, object.getLevel(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unitIdIndex, rowIndex, object.getUnitId(), false);
        String realmGet$mp3Filename = object.getMp3Filename();
        if (realmGet$mp3Filename != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mp3FilenameIndex, rowIndex, realmGet$mp3Filename, false);
        } else {
            // Nulls are written explicitly, so an update clears any string left by an earlier
            // record with the same ID; a null mp3Filename erases a previously stored file name.
            Table.nativeSetNull(tableNativePtr, columnInfo.mp3FilenameIndex, rowIndex, false);
        }
        String realmGet$wordOriginal = object.getWordOriginal();
        if (realmGet$wordOriginal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wordOriginalIndex, rowIndex, realmGet$wordOriginal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wordOriginalIndex, rowIndex, false);
        }
        String realmGet$wordType = object.getWordType();
        if (realmGet$wordType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wordTypeIndex, rowIndex, realmGet$wordType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wordTypeIndex, rowIndex, false);
        }
        String realmGet$wordTranscript = object.getWordTranscript();
        if (realmGet$wordTranscript != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wordTranscriptIndex, rowIndex, realmGet$wordTranscript, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wordTranscriptIndex, rowIndex, false);
        }
        String realmGet$wordInTM = object.getWordInTM();
        if (realmGet$wordInTM != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wordInTMIndex, rowIndex, realmGet$wordInTM, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wordInTMIndex, rowIndex, false);
        }
        String realmGet$wordInRU = object.getWordInRU();
        if (realmGet$wordInRU != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wordInRUIndex, rowIndex, realmGet$wordInRU, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wordInRUIndex, rowIndex, false);
        }
        String realmGet$example = object.getExample();
        if (realmGet$example != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.exampleIndex, rowIndex, realmGet$example, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.exampleIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Factory that builds the CardItem column info for a given schema.
     */
    @SuppressWarnings("unused")
    public static CardItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CardItemColumnInfo(schemaInfo);
    }


    /**
     * Resolves the runtime index of each CardItem column by its stored name.
     */
    public static final class CardItemColumnInfo extends ColumnInfo {

        public long idIndex;
        public long levelIndex;
        public long unitIdIndex;
        public long mp3FilenameIndex;
        public long wordOriginalIndex;
        public long wordTypeIndex;
        public long wordTranscriptIndex;
        public long wordInTMIndex;
        public long wordInRUIndex;
        public long exampleIndex;
        /**
         * Highest column index reported by the object schema; copy transfers it with the other
         * indices.
         */
        public long maxColumnIndex;

        public CardItemColumnInfo(OsSchemaInfo schemaInfo) {
            // Passes ten, the number of columns registered below.
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CardItem");
            // Columns are looked up by stored name, so idIndex maps to the column ID and
            // unitIdIndex to unitID.
            this.idIndex = this.addColumnDetails("ID", "ID", objectSchemaInfo);
            this.levelIndex = this.addColumnDetails("level", "level", objectSchemaInfo);
            this.unitIdIndex = this.addColumnDetails("unitID", "unitID", objectSchemaInfo);
            this.mp3FilenameIndex = this.addColumnDetails("mp3Filename", "mp3Filename", objectSchemaInfo);
            this.wordOriginalIndex = this.addColumnDetails("wordOriginal", "wordOriginal", objectSchemaInfo);
            this.wordTypeIndex = this.addColumnDetails("wordType", "wordType", objectSchemaInfo);
            this.wordTranscriptIndex = this.addColumnDetails("wordTranscript", "wordTranscript", objectSchemaInfo);
            this.wordInTMIndex = this.addColumnDetails("wordInTM", "wordInTM", objectSchemaInfo);
            this.wordInRUIndex = this.addColumnDetails("wordInRU", "wordInRU", objectSchemaInfo);
            this.exampleIndex = this.addColumnDetails("example", "example", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Overwrites every index in the target with the source's values; both arguments must be
         * CardItemColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo other, ColumnInfo another) {
            CardItemColumnInfo source = (CardItemColumnInfo) other;
            CardItemColumnInfo target = (CardItemColumnInfo) another;
            target.idIndex = source.idIndex;
            target.levelIndex = source.levelIndex;
            target.unitIdIndex = source.unitIdIndex;
            target.mp3FilenameIndex = source.mp3FilenameIndex;
            target.wordOriginalIndex = source.wordOriginalIndex;
            target.wordTypeIndex = source.wordTypeIndex;
            target.wordTranscriptIndex = source.wordTranscriptIndex;
            target.wordInTMIndex = source.wordInTMIndex;
            target.wordInRUIndex = source.wordInRUIndex;
            target.exampleIndex = source.exampleIndex;
            target.maxColumnIndex = source.maxColumnIndex;
        }
    }

    /**
     * Builds a one-line description from the current row, for example CardItem =
     * proxy[{ID:12},{level:1},{unitID:3},{mp3Filename:null},...]. An invalid object yields Invalid
     * object without reading any column.
     */
    @Override
    @SuppressWarnings("ALL")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CardItem = proxy[");
        stringBuilder.append("{ID:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{level:");
        stringBuilder.append(getLevel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitID:");
        stringBuilder.append(getUnitId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mp3Filename:");
        // Null strings print as the literal text null; a non-null value is read twice, once for
        // the test and once to append.
        stringBuilder.append(getMp3Filename() != null ? getMp3Filename() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wordOriginal:");
        stringBuilder.append(getWordOriginal() != null ? getWordOriginal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wordType:");
        stringBuilder.append(getWordType() != null ? getWordType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wordTranscript:");
        stringBuilder.append(getWordTranscript() != null ? getWordTranscript() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wordInTM:");
        stringBuilder.append(getWordInTM() != null ? getWordInTM() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wordInRU:");
        stringBuilder.append(getWordInRU() != null ? getWordInRU() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{example:");
        stringBuilder.append(getExample() != null ? getExample() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the realm path, table name and row index, so the hash depends only on row identity
     * and stays consistent with equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        // Uses the 17/31 fold, in which a null path or a null table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR of the index's two 32-bit halves; row 5 contributes 5 because its high half is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal means the same row index of the same table in the realm at the same path; field values
     * are never compared.
     */
    @Override
    @SuppressWarnings("ALL")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires exactly this class, so a subclass instance or a plain ExerciseItem is never
        // equal to a proxy.
        if (CardItemProxy.class != o.getClass()) return false;

        CardItemProxy aCardItem = (CardItemProxy) o;

        String path = proxyState.realm.configuration.path;
        String otherPath = aCardItem.proxyState.realm.configuration.path;
        // Compares the paths with null handling, so two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aCardItem.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        // The row index is compared last, after the path and table name have both matched.
        if (proxyState.row.getIndex() != aCardItem.proxyState.row.getIndex()) return false;

        return true;
    }

}

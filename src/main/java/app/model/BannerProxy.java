/*
 * Maps a Banner record onto a Realm table row. A static schema lists the five persisted columns,
 * and a nested column-info class resolves their indices at runtime. The instance accessors then
 * read and write the bound row through proxyState. Before any accessor runs,
 * realm$injectObjectContext must fill columnInfo and proxyState, since every getter and setter
 * dereferences both. The static insert and insertOrUpdate methods copy a LessonRecord into the
 * table keyed by id and record each object's row in the caller's cache. Equality, hashing and
 * toString all work from the backing row, not from copied field values.
 */
package app.model;

import app.dashboard.LessonRecord;
import io.realm.BaseRealm;
import io.realm.ImportContext;
import io.realm.ProxyState;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Map;

/**
 * Subclasses LessonRecord so the proxy can be used wherever a LessonRecord is expected.
 * RealmObjectProxy lets the Realm runtime reach its proxyState.
 */
public class BannerProxy
        extends LessonRecord
        implements RealmObjectProxy, BannerInterface {

    /**
     * Schema this class expects for Banner, built once in the static block below and shared by all
     * instances.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column indices for the Banner table, set by realm$injectObjectContext and read by every
     * accessor, so it must be set before any getter or setter is called.
     */
    public BannerColumnInfo columnInfo;
    /**
     * Holds the realm, row, writable flag and excluded fields for this instance; it stays null
     * until realm$injectObjectContext runs.
     */
    public ProxyState<LessonRecord> proxyState;

    static {
        // Declares the class name Banner with capacity for five persisted properties and no
        // computed ones. The column names added here must match the names looked up in
        // BannerColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Banner", 5, 0);
        // id is the primary key and is indexed and required; the four string columns below are
        // none of these, so they accept null.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("thumb", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("datePublished", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    public BannerProxy() {
        // the proxy counts as fully constructed from here on
        proxyState.managed = false;
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs only once per instance: if proxyState already exists the call returns, so a second
        // injection never rebinds the proxy to another row.
        if (proxyState != null) {
            return;
        }

        // Everything the proxy needs comes from BaseRealm.objectContext, so this must run while
        // that context still describes this object's row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BannerColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // The context's acceptDefaultValue becomes the writable flag that the setters check in
        // their managed branch.
        proxyState.writable = context.acceptDefaultValue;
        proxyState.setExcludeFields(context.excludeFields);
    }

    /**
     * Returns the primary key stored in the row. The stored long is narrowed to int, so a value
     * outside the int range wraps; for example, 4294967297 becomes 1.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("ALL")
    public int getId() {
        // Every accessor validates the realm before touching the row, so use of a closed realm or
        // a realm on another thread fails here rather than inside the row access.
        this.proxyState.realm.checkIfValid();

        return (int) proxyState.row.getLong(columnInfo.idIndex);
    }

    /**
     * In the managed case this returns without touching the row. Otherwise it validates the realm
     * and then always throws, because this proxy never rewrites the primary key.
     */
    @java.lang.Override
    public void setPosition(int position) {
        if (proxyState.managed) {
            return;
        }

        this.proxyState.realm.checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");

    }

    @java.lang.Override
    @java.lang.SuppressWarnings("ALL")
    public java.lang.String getTitle() {
        this.proxyState.realm.checkIfValid();

        return proxyState.row.getString(columnInfo.titleIndex);
    }

    /**
     * Writes the title column, storing null for a null value. When managed, the write goes through
     * the table with the default-value flag set, and it is dropped if the proxy is not writable.
     * When not managed, the realm is validated and the row is written directly.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("ALL")
    public void setName(java.lang.String value) {
        if (proxyState.managed) {
            if (!proxyState.writable) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.titleIndex, row.getIndex(), value, true);
            }
            return;
        }

        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.titleIndex);
        } else {
            this.proxyState.row.setString(columnInfo.titleIndex, value);
        }
    }

    /**
     * Reads the thumb column; the result may be null because that column is not required.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("ALL")
    public java.lang.String getCategory() {
        this.proxyState.realm.checkIfValid();

        return proxyState.row.getString(columnInfo.thumbIndex);
    }

    /**
     * Same two write paths as setName, aimed at the thumb column.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("ALL")
    public void setCategory(java.lang.String value) {
        if (proxyState.managed) {
            if (!proxyState.writable) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.thumbIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.thumbIndex, row.getIndex(), value, true);
            }
            return;
        }

        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.thumbIndex);
        } else {
            this.proxyState.row.setString(columnInfo.thumbIndex, value);
        }
    }

    /**
     * Reads the url column; the result is null when nothing was stored.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("ALL")
    public java.lang.String getUrl() {
        this.proxyState.realm.checkIfValid();

        return proxyState.row.getString(columnInfo.urlIndex);
    }

    /**
     * Same two write paths as setName, aimed at the url column.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("ALL")
    public void setIconUrl(java.lang.String value) {
        if (proxyState.managed) {
            if (!proxyState.writable) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.urlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.urlIndex, row.getIndex(), value, true);
            }
            return;
        }

        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.urlIndex);
        } else {
            this.proxyState.row.setString(columnInfo.urlIndex, value);
        }
    }

    /**
     * Returns the datePublished column as a plain string; no date parsing happens here.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("ALL")
    public java.lang.String getDatePublished() {
        this.proxyState.realm.checkIfValid();

        return proxyState.row.getString(columnInfo.datePublishedIndex);
    }

    /**
     * Same two write paths as setName, aimed at the datePublished column.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("ALL")
    public void setTag(java.lang.String value) {
        if (proxyState.managed) {
            if (!proxyState.writable) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.datePublishedIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.datePublishedIndex, row.getIndex(), value, true);
            }
            return;
        }

        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.datePublishedIndex);
        } else {
            this.proxyState.row.setString(columnInfo.datePublishedIndex, value);
        }
    }

    /**
     * Lets the Realm runtime and the static insert methods reach this proxy's state; it returns
     * null before injection.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Copies a LessonRecord into a new row and returns its row index, and fails if a row with the
     * same id already exists. Only non-null strings are written, so a null field leaves the new
     * row's column at its default.
     */
    public static long insert(ImportContext context, LessonRecord object, Map<RealmModel, Long> cache) {
        // An object already bound to a realm at the same file path is not copied again. Its
        // existing row index is returned and the cache is left untouched.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.path.equals(context.configuration.path)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
        final Table table = context.realm.getTable(LessonRecord.class);
        long tableNativePtr = table.nativePtr;
        final BaseRealm realm = context.realm;
        realm.checkColumnInfo();
        final BannerColumnInfo columnInfo = (BannerColumnInfo) realm.schema.getColumnInfo(LessonRecord.class);
        long primaryKey = columnInfo.idIndex;
        Integer primaryKeyValue = object.getId();
        long rowIndex = Table.NO_MATCH;
        // getId returns a primitive int, so the boxed key is never null and the lookup always
        // runs.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKey, object.getId());
        }
        // A missing id creates a row keyed by that id, and any match throws a duplicate-key
        // exception, so insert never overwrites. For example, inserting id 7 twice fails on the
        // second call.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKey, object.getId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache entry for this object is added before any string column is written.
        cache.put(object, rowIndex);
        String realmGet$title = object.getTitle();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$category = object.getCategory();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbIndex, rowIndex, realmGet$category, false);
        }
        String realmGet$url = object.getUrl();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        }
        String realmGet$datePublished = object.getDatePublished();
        if (realmGet$datePublished != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.datePublishedIndex, rowIndex, realmGet$datePublished, false);
        }
        return rowIndex;
    }

    /**
     * Same flow as insert, except that an existing row with the same id is reused and overwritten
     * instead of raising an error.
     */
    public static long insertOrUpdate(ImportContext context, LessonRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.path.equals(context.configuration.path)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
        Table table = context.realm.getTable(LessonRecord.class);
        long tableNativePtr = table.nativePtr;
        context.realm.checkColumnInfo();
        BannerColumnInfo columnInfo = (BannerColumnInfo) context.realm.schema.getColumnInfo(LessonRecord.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.getId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.getId());
        }
        // Only a missing id creates a row; a found row keeps its index and is updated in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, object.getId());
        }
        cache.put(object, rowIndex);
        String realmGet$title = object.getTitle();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            // Unlike insert, nulls are written explicitly here, so an update clears any string
            // left by an earlier record with the same id. For example, updating id 7 with a null
            // title turns a stored title into null.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$category = object.getCategory();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbIndex, rowIndex, realmGet$category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thumbIndex, rowIndex, false);
        }
        String realmGet$url = object.getUrl();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
        }
        String realmGet$datePublished = object.getDatePublished();
        if (realmGet$datePublished != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.datePublishedIndex, rowIndex, realmGet$datePublished, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.datePublishedIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Factory that builds the Banner column info for a given schema.
     */
    @SuppressWarnings("unused")
    public static BannerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BannerColumnInfo(schemaInfo);
    }


    /**
     * Resolves the runtime index of each Banner column by name, so the accessors do not depend on
     * declaration order.
     */
    public static final class BannerColumnInfo extends ColumnInfo {

        public long idIndex;
        public long titleIndex;
        public long thumbIndex;
        public long urlIndex;
        public long datePublishedIndex;
        /**
         * Highest column index reported by the object schema; copy transfers it along with the
         * other indices.
         */
        public long maxColumnIndex;

        public BannerColumnInfo(OsSchemaInfo schemaInfo) {
            // Passes five, the number of columns registered below.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Banner");
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.titleIndex = this.addColumnDetails("title", "title", objectSchemaInfo);
            this.thumbIndex = this.addColumnDetails("thumb", "thumb", objectSchemaInfo);
            this.urlIndex = this.addColumnDetails("url", "url", objectSchemaInfo);
            this.datePublishedIndex = this.addColumnDetails("datePublished", "datePublished", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Overwrites every index in the target with the source's values. Both arguments must be
         * BannerColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo other, ColumnInfo another) {
            BannerColumnInfo source = (BannerColumnInfo) other;
            BannerColumnInfo target = (BannerColumnInfo) another;
            target.idIndex = source.idIndex;
            target.titleIndex = source.titleIndex;
            target.thumbIndex = source.thumbIndex;
            target.urlIndex = source.urlIndex;
            target.datePublishedIndex = source.datePublishedIndex;
            target.maxColumnIndex = source.maxColumnIndex;
        }
    }

    /**
     * Builds a one-line description from the current row, for example Banner =
     * proxy[{id:3},{title:null},{thumb:a.png},{url:null},{datePublished:null}]. An invalid object
     * yields Invalid object without reading any column.
     */
    @Override
    @SuppressWarnings("ALL")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Banner = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        // Null strings print as the literal text null; each getter here is called twice when its
        // value is non-null.
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumb:");
        stringBuilder.append(getCategory() != null ? getCategory() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(getUrl() != null ? getUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{datePublished:");
        stringBuilder.append(getDatePublished() != null ? getDatePublished() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the realm path, table name and row index, so the hash follows row identity rather
     * than field values and stays consistent with equals.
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
        // Folds the 64-bit row index into an int by XOR of its halves; for row 5 the high half is
        // 0, so this step adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in the realm
     * at the same path; stored field values are not compared.
     */
    @Override
    @SuppressWarnings("ALL")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires exactly this class, so a subclass instance or a plain LessonRecord never equals
        // a proxy.
        if (BannerProxy.class != o.getClass()) return false;

        BannerProxy aBanner = (BannerProxy) o;

        String path = proxyState.realm.configuration.path;
        String otherPath = aBanner.proxyState.realm.configuration.path;
        // Compares the paths with null handling, so two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aBanner.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        if (proxyState.row.getIndex() != aBanner.proxyState.row.getIndex()) return false;

        return true;
    }

}

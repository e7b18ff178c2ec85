/*
 * Maps rows of the "BrameRelQuestion" table onto TitledItem. A column-index holder resolves each
 * field name to a column once per schema, and the proxy's getters and setters read and write the
 * bound row through those indexes. Every accessor goes through proxyState and columnInfo, so a
 * proxy needs its realm, row and column info injected before any of them runs. Two static routines
 * copy a plain TitledItem into the table: insert creates a new row keyed by ID and throws if that
 * ID already has a row, while insertOrUpdate reuses the row with that ID and overwrites every
 * column, nulls included.
 */
package app.model;

import app.dashboard.TitledItem;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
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

/**
 * Row-backed implementation of TitledItem for the "BrameRelQuestion" table. Every getter reads the
 * current row, so results follow later writes made to that row.
 */
public class BrameRelQuestionProxy extends TitledItem
    implements RealmObjectProxy, BrameRelQuestionRealmInterface {

    /**
     * Holds the column index of each field of the "BrameRelQuestion" table, resolved by name from
     * the live schema. Accessors use these indexes instead of field names.
     */
    public static final class BrameRelQuestionColumnInfo extends ColumnInfo {
        /**
         * Index of the "ID" column, the primary-key column that insert and insertOrUpdate search
         * and create rows by.
         */
        public long idIndex;
        public long unitIDIndex;
        public long questionTextIndex;
        public long optionCountIndex;
        public long optionAIndex;
        public long optionBIndex;
        public long optionCIndex;
        public long optionDIndex;
        public long correctOptionIndex;
        public long userSelectedOptionIndex;
        /**
         * Largest column index reported by the table's schema, read from the schema itself rather
         * than derived from the ten indexes above.
         */
        public long maxColumnIndexValue;

        public BrameRelQuestionColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the ten columns registered below; each addColumnDetails call looks up the
            // same-named column in this schema and returns its index, so a renamed column must
            // change both the Java name and the column name here.
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BrameRelQuestion");
            this.idIndex = addColumnDetails("ID", "ID", objectSchemaInfo);
            this.unitIDIndex = addColumnDetails("unitID", "unitID", objectSchemaInfo);
            this.questionTextIndex = addColumnDetails("questionText", "questionText", objectSchemaInfo);
            this.optionCountIndex = addColumnDetails("optionCount", "optionCount", objectSchemaInfo);
            this.optionAIndex = addColumnDetails("optionA", "optionA", objectSchemaInfo);
            this.optionBIndex = addColumnDetails("optionB", "optionB", objectSchemaInfo);
            this.optionCIndex = addColumnDetails("optionC", "optionC", objectSchemaInfo);
            this.optionDIndex = addColumnDetails("optionD", "optionD", objectSchemaInfo);
            this.correctOptionIndex = addColumnDetails("correctOption", "correctOption", objectSchemaInfo);
            this.userSelectedOptionIndex = addColumnDetails("userSelectedOption", "userSelectedOption", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Overwrites each index in dst with the one in src, field by field; a column added to this
         * class must also be copied here, or dst keeps a stale index after the copy.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BrameRelQuestionColumnInfo src = (BrameRelQuestionColumnInfo) rawSrc;
            final BrameRelQuestionColumnInfo dst = (BrameRelQuestionColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.unitIDIndex = src.unitIDIndex;
            dst.questionTextIndex = src.questionTextIndex;
            dst.optionCountIndex = src.optionCountIndex;
            dst.optionAIndex = src.optionAIndex;
            dst.optionBIndex = src.optionBIndex;
            dst.optionCIndex = src.optionCIndex;
            dst.optionDIndex = src.optionDIndex;
            dst.correctOptionIndex = src.correctOptionIndex;
            dst.userSelectedOptionIndex = src.userSelectedOptionIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Assigned by realm$injectObjectContext from the object context; every getter and setter
     * indexes the row through it.
     */
    public BrameRelQuestionColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm and row and carries the construction and default-value flags
     * that the setters consult.
     */
    public ProxyState<TitledItem> proxyState;
    /**
     * Built once when the class loads; it describes the ten-column layout this proxy expects,
     * under the same property names the column info resolves.
     */
    public static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Marks construction as finished, so from here on setters take the direct row-write path
     * instead of the default-value path.
     */
    public BrameRelQuestionProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once per proxy: the early return keeps the first realm, row and column info, so
     * a second call cannot rebind the object to a different row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }

        // Everything below comes from the object context current for this call; the column info
        // must be the BrameRelQuestionColumnInfo for this table or the cast fails.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (BrameRelQuestionColumnInfo)context.getColumnInfo();
        proxyState = new ProxyState<TitledItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copies the default-value flag that decides whether setters called during construction
        // write anything at all.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The column stores a long; the cast keeps only its low 32 bits, so a stored value of 5 reads
     * back as 5.
     */
    @Override
    @SuppressWarnings("cast")
    public int getId() {
        // Fails when the realm is closed or used from the wrong thread, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int getUnitID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.unitIDIndex);
    }

    @Override
    public String getQuestionText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.questionTextIndex);
    }

    /**
     * During construction the value is written only when default values are accepted, and it goes
     * through the table with the default flag set; after construction the realm is validated and
     * the row is written directly. In both paths a null value is stored as an explicit null rather
     * than skipped.
     */
    @Override
    public void setQuestionText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Passes true as the default flag, marking this write as an initial value rather
                // than a user change.
                row.getTable().setNull(columnInfo.questionTextIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.questionTextIndex, row.getIndex(), value, true);
            return;
        }
        // From here the object is fully built, so a closed realm or wrong thread fails before the
        // write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.questionTextIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.questionTextIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int getOptionCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.optionCountIndex);
    }

    @Override
    public String getOptionA() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.optionAIndex);
    }

    @Override
    public String getOptionB() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.optionBIndex);
    }

    @Override
    public String getOptionC() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.optionCIndex);
    }

    @Override
    public String getOptionD() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.optionDIndex);
    }

    @Override
    public String getCorrectOption() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.correctOptionIndex);
    }

    /**
     * Same two write paths as setQuestionText, applied to the correctOption column.
     */
    @Override
    public void setCorrectOption(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.correctOptionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.correctOptionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.correctOptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.correctOptionIndex, value);
    }

    @Override
    public String getUserSelectedOption() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userSelectedOptionIndex);
    }

    /**
     * Same two write paths as setQuestionText, applied to the userSelectedOption column.
     */
    @Override
    public void setUserSelectedOption(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userSelectedOptionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.userSelectedOptionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userSelectedOptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userSelectedOptionIndex, value);
    }

    /**
     * Resolves fresh column indexes against the given schema; the result is what
     * realm$injectObjectContext later casts back from the object context.
     */
    public static BrameRelQuestionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BrameRelQuestionColumnInfo(schemaInfo);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Takes 10 persisted and 0 computed properties. The names must match the ones looked up in
        // BrameRelQuestionColumnInfo, or the column indexes will not resolve against this schema.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("BrameRelQuestion", 10, 0);
        // Only ID is flagged primary key and indexed; ID, unitID and optionCount are required
        // integers, and all seven string columns allow null.
        builder.addPersistedProperty("ID", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("unitID", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("questionText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("optionCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("optionA", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("optionB", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("optionC", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("optionD", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("correctOption", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("userSelectedOption", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal when they sit on the same row index of the same-named table in a realm
     * at the same path, so two proxy instances for one row compare equal while field values are
     * never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // An exact class check, so a plain TitledItem with identical values is never equal to a
        // proxy.
        if (BrameRelQuestionProxy.class != o.getClass()) return false;

        BrameRelQuestionProxy aBrameRelQuestion = (BrameRelQuestionProxy)o;

        // Paths are compared null-safely: both null counts as a match, and one null does not.
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aBrameRelQuestion.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBrameRelQuestion.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aBrameRelQuestion.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Combines the same three parts as equals, so equal proxies share a hash; the row index is
     * folded into 32 bits, for example index 0x100000002 gives 0x100000002 ^ 0x1 = 0x100000003,
     * cast to 3.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Checked first so a deleted or detached object prints a marker instead of reaching the
        // getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like BrameRelQuestion = proxy[{ID:7},{unitID:2},...], with every field
        // wrapped in braces and separated by commas.
        StringBuilder stringBuilder = new StringBuilder("BrameRelQuestion = proxy[");
        stringBuilder.append("{ID:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitID:");
        stringBuilder.append(getUnitID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{questionText:");
        // A null string column prints as the literal text null.
        stringBuilder.append(getQuestionText() != null ? getQuestionText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{optionCount:");
        stringBuilder.append(getOptionCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{optionA:");
        stringBuilder.append(getOptionA() != null ? getOptionA() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{optionB:");
        stringBuilder.append(getOptionB() != null ? getOptionB() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{optionC:");
        stringBuilder.append(getOptionC() != null ? getOptionC() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{optionD:");
        stringBuilder.append(getOptionD() != null ? getOptionD() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{correctOption:");
        stringBuilder.append(getCorrectOption() != null ? getCorrectOption() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userSelectedOption:");
        stringBuilder.append(getUserSelectedOption() != null ? getUserSelectedOption() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Copies a TitledItem into a new row and returns the row index. An object already backed by a
     * row in a realm at the same path is returned as-is with nothing written. Otherwise the row is
     * created under object.getId(), the object-to-row mapping is stored in cache, the two required
     * integers are always written, and string fields are written only when non-null.
     */
    public static long insert(Realm realm, TitledItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Matching is by realm path only, so a proxy from another realm instance on the same
            // file also counts as already stored.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(TitledItem.class);
        long tableNativePtr = table.getNativePtr();
        // Column info is fetched from the realm's schema, so indexes reflect the open file rather
        // than EXPECTED_OBJECT_SCHEMA_INFO.
        BrameRelQuestionColumnInfo columnInfo = (BrameRelQuestionColumnInfo) realm.getSchema().getColumnInfo(TitledItem.class);
        long pkColumnIndex = columnInfo.idIndex;
        Object primaryKeyValue = object.getId();
        long rowIndex = -1;
        if (primaryKeyValue != null) {
            // Returns -1 when no row holds this ID, which is the only case in which a new row is
            // created below.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId());
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId());
        } else {
            // An existing row with the same ID makes insert throw here, so nothing below is
            // written and cache is left unchanged.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The mapping is stored before the column writes, so a failure partway leaves the entry
        // pointing at a partly filled row.
        cache.put(object, rowIndex);
        // The trailing false marks each write as a normal value, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.unitIDIndex, rowIndex, object.getUnitID(), false);
        String realmGet$questionText = object.getQuestionText();
        // A null string is skipped, leaving the newly created row's column at whatever value it
        // was created with.
        if (realmGet$questionText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionTextIndex, rowIndex, realmGet$questionText, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.optionCountIndex, rowIndex, object.getOptionCount(), false);
        String realmGet$optionA = object.getOptionA();
        if (realmGet$optionA != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.optionAIndex, rowIndex, realmGet$optionA, false);
        }
        String realmGet$optionB = object.getOptionB();
        if (realmGet$optionB != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.optionBIndex, rowIndex, realmGet$optionB, false);
        }
        String realmGet$optionC = object.getOptionC();
        if (realmGet$optionC != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.optionCIndex, rowIndex, realmGet$optionC, false);
        }
        String realmGet$optionD = object.getOptionD();
        if (realmGet$optionD != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.optionDIndex, rowIndex, realmGet$optionD, false);
        }
        String realmGet$correctOption = object.getCorrectOption();
        if (realmGet$correctOption != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.correctOptionIndex, rowIndex, realmGet$correctOption, false);
        }
        String realmGet$userSelectedOption = object.getUserSelectedOption();
        if (realmGet$userSelectedOption != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userSelectedOptionIndex, rowIndex, realmGet$userSelectedOption, false);
        }
        return rowIndex;
    }

    /**
     * Like insert, but an existing row with the same ID is reused and overwritten instead of
     * causing an exception. Every column is written on both paths, so the row ends up mirroring
     * the object exactly, including nulls.
     */
    public static long insertOrUpdate(Realm realm, TitledItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(TitledItem.class);
        long tableNativePtr = table.getNativePtr();
        BrameRelQuestionColumnInfo columnInfo = (BrameRelQuestionColumnInfo) realm.getSchema().getColumnInfo(TitledItem.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1;
        // A boxed int is compared to null here, so the lookup by ID runs for every object that
        // reaches this point.
        if (Integer.valueOf(object.getId()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId());
        }
        // Only a missing ID creates a row; a found row index is kept and its columns are
        // overwritten below.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.unitIDIndex, rowIndex, object.getUnitID(), false);
        String realmGet$questionText = object.getQuestionText();
        if (realmGet$questionText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionTextIndex, rowIndex, realmGet$questionText, false);
        } else {
            // The explicit null is needed here because a reused row may hold an older string that
            // would otherwise survive the update.
            Table.nativeSetNull(tableNativePtr, columnInfo.questionTextIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.optionCountIndex, rowIndex, object.getOptionCount(), false);
        String realmGet$optionA = object.getOptionA();
        if (realmGet$optionA != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.optionAIndex, rowIndex, realmGet$optionA, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.optionAIndex, rowIndex, false);
        }
        String realmGet$optionB = object.getOptionB();
        if (realmGet$optionB != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.optionBIndex, rowIndex, realmGet$optionB, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.optionBIndex, rowIndex, false);
        }
        String realmGet$optionC = object.getOptionC();
        if (realmGet$optionC != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.optionCIndex, rowIndex, realmGet$optionC, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.optionCIndex, rowIndex, false);
        }
        String realmGet$optionD = object.getOptionD();
        if (realmGet$optionD != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.optionDIndex, rowIndex, realmGet$optionD, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.optionDIndex, rowIndex, false);
        }
        String realmGet$correctOption = object.getCorrectOption();
        if (realmGet$correctOption != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.correctOptionIndex, rowIndex, realmGet$correctOption, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.correctOptionIndex, rowIndex, false);
        }
        String realmGet$userSelectedOption = object.getUserSelectedOption();
        if (realmGet$userSelectedOption != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userSelectedOptionIndex, rowIndex, realmGet$userSelectedOption, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userSelectedOptionIndex, rowIndex, false);
        }
        // The returned index is the reused or newly created row, the same value stored in cache
        // for this object.
        return rowIndex;
    }

}

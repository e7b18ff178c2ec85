/*
 * Binds a TestQuestion object to a row of an eleven-column Realm table whose primary key is the
 * integer ID. TestQuestionColumnInfo resolves each property name to its column index from the live
 * schema, and each getter or setter goes through that index after checking that the Realm is still
 * valid. columnInfo and proxyState are filled by realm$injectObjectContext from the thread-local
 * object context, so they stay null until it has run. The static insert and insertOrUpdate write
 * an unmanaged object's values directly into the table through its native pointer and record the
 * resulting row index in the shared cache. Equality and hashing depend only on the Realm path, the
 * table name and the row index.
 */
package app.model;

import app.dashboard.ExtendedItem;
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

public class TestQuestionRealmProxy extends ExtendedItem
    implements RealmObjectProxy, TestQuestionInterface {

  /**
   * Built once, when the class loads, by createExpectedObjectSchemaInfo.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Caches the column index of each persisted property as resolved from the actual schema, so
   * accessors never look columns up by name.
   */
  public static final class TestQuestionColumnInfo extends ColumnInfo {
    public long IDIndex;
    public long editionIndex;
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
     * Highest column index reported by the schema; copy carries it along with the per-field
     * indices.
     */
    public long maxColumnIndexValue;

    public TestQuestionColumnInfo(OsSchemaInfo schemaInfo) {
      // Eleven matches the eleven addColumnDetails calls below.
      super(11);
      // Looked up under the same schema name that createExpectedObjectSchemaInfo registers.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TestQuestion");
      this.IDIndex = this.addColumnDetails("ID", "ID", objectSchemaInfo);
      this.editionIndex = this.addColumnDetails("edition", "edition", objectSchemaInfo);
      this.unitIDIndex = this.addColumnDetails("unitID", "unitID", objectSchemaInfo);
      this.questionTextIndex = this.addColumnDetails("questionText", "questionText", objectSchemaInfo);
      this.optionCountIndex = this.addColumnDetails("optionCount", "optionCount", objectSchemaInfo);
      this.optionAIndex = this.addColumnDetails("optionA", "optionA", objectSchemaInfo);
      this.optionBIndex = this.addColumnDetails("optionB", "optionB", objectSchemaInfo);
      this.optionCIndex = this.addColumnDetails("optionC", "optionC", objectSchemaInfo);
      this.optionDIndex = this.addColumnDetails("optionD", "optionD", objectSchemaInfo);
      this.correctOptionIndex = this.addColumnDetails("correctOption", "correctOption", objectSchemaInfo);
      this.userSelectedOptionIndex = this.addColumnDetails("userSelectedOption", "userSelectedOption", objectSchemaInfo);
      this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      TestQuestionColumnInfo src = (TestQuestionColumnInfo) rawSrc;
      TestQuestionColumnInfo dst = (TestQuestionColumnInfo) rawDst;
      dst.IDIndex = src.IDIndex;
      dst.editionIndex = src.editionIndex;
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

  public TestQuestionColumnInfo columnInfo;
  public ProxyState<ExtendedItem> proxyState;

  public TestQuestionRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Injection happens only once: a non-null proxyState means the proxy keeps the Realm and row
    // it was first given.
    if (proxyState != null) {
      return;
    }
    // The column info, Realm, row, default-value flag and excluded fields all come from the
    // context held in the thread-local for the calling thread.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (TestQuestionColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  @Override
  public int realmGet$ID() {
    // Each getter validates the Realm before touching the row, so reads on a closed or
    // wrong-thread Realm throw instead of reading.
    proxyState.getRealm$realm().checkIfValid();
    // Integer columns are read as long, and the cast keeps only the low 32 bits; a stored
    // 4294967297 would read back as 1.
    return (int) proxyState.getRow$realm().getLong(columnInfo.IDIndex);
  }
  @SuppressWarnings("cast")
  @Override
  public int realmGet$optionCount() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.optionCountIndex);
  }
  @SuppressWarnings("cast")
  @Override
  public String realmGet$optionA() {
    proxyState.getRealm$realm().checkIfValid();
    // Optional string columns can hold null, and null is returned as is.
    return proxyState.getRow$realm().getString(columnInfo.optionAIndex);
  }
  @SuppressWarnings("cast")
  @Override
  public String realmGet$optionB() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.optionBIndex);
  }
  @SuppressWarnings("cast")
  @Override
  public String realmGet$optionC() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.optionCIndex);
  }
  @SuppressWarnings("cast")
  @Override
  public String realmGet$optionD() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.optionDIndex);
  }
  @SuppressWarnings("cast")
  @Override
  public String realmGet$questionText() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.questionTextIndex);
  }
  @SuppressWarnings("cast")
  @Override
  public int realmGet$unitID() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.unitIDIndex);
  }
  @SuppressWarnings("cast")
  @Override
  public int realmGet$edition() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.editionIndex);
  }
  @SuppressWarnings("cast")
  @Override
  public String realmGet$correctOption() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.correctOptionIndex);
  }
  @SuppressWarnings("cast")
  @Override
  public String realmGet$userSelectedOption() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.userSelectedOptionIndex);
  }
  @SuppressWarnings("cast")
  @Override
  public void realmSet$userSelectedOption(String value) {
    // During construction the value is written only when default values are accepted; otherwise
    // the assignment is silently dropped.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        // Written through the table, with the trailing true flagging it as a default value, rather
        // than through the row setters used after construction.
        row$realm.getTable().setNull(columnInfo.userSelectedOptionIndex, row$realm.getIndex(), true);
      } else {
        row$realm.getTable().setString(columnInfo.userSelectedOptionIndex, row$realm.getIndex(), value, true);
      }
      return;
    }
    // After construction every write first checks that the Realm is valid.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      // Null clears the column; the schema marks every string property as optional.
      proxyState.getRow$realm().setNull(columnInfo.userSelectedOptionIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.userSelectedOptionIndex, value);
  }
  @SuppressWarnings("cast")
  @Override
  public void realmSet$correctOption(String value) {
    // Same construction and null rules as realmSet$userSelectedOption, applied to the
    // correctOption column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.correctOptionIndex, row$realm.getIndex(), true);
      } else {
        row$realm.getTable().setString(columnInfo.correctOptionIndex, row$realm.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.correctOptionIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.correctOptionIndex, value);
  }
  @SuppressWarnings("cast")
  @Override
  public void realmSet$questionText(String value) {
    // Same construction and null rules as realmSet$userSelectedOption, applied to the questionText
    // column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.questionTextIndex, row$realm.getIndex(), true);
      } else {
        row$realm.getTable().setString(columnInfo.questionTextIndex, row$realm.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.questionTextIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.questionTextIndex, value);
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public boolean equals(Object o) {
    if (this == (Object) o) return true;
    // getClass is used rather than instanceof, so an object of any other class is never equal to
    // this proxy.
    if ((Object) o == null || getClass() != (Object) o.getClass()) return false;

    TestQuestionRealmProxy aTestQuestion = (TestQuestionRealmProxy)(Object) o;

    // Field values are not compared: two proxies are equal only when their Realm paths, table
    // names and row indexes all match.
    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aTestQuestion.proxyState.getRealm$realm().getPath();
    if ((path != null) ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aTestQuestion.proxyState.getRow$realm().getTable().getName();
    if ((tableName != null) ? !tableName.equals(otherTableName) : otherTableName != null)
      return false;

    if (proxyState.getRow$realm().getIndex() != aTestQuestion.proxyState.getRow$realm().getIndex())
      return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same three values that equals compares, so equal proxies produce equal hashes.
    String path = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((path != null) ? path.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into 32 bits by xoring its high and low halves; row 5 contributes
    // 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // For an invalid object, a fixed string is returned and the getters, which would throw, are
    // not called.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // The output looks like TestQuestion = proxy[{ID:1},{edition:2},…], with null strings printed
    // as the text null.
    StringBuilder stringBuilder = new StringBuilder("TestQuestion = proxy[");
    stringBuilder.append("{ID:");
    stringBuilder.append(realmGet$ID());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{edition:");
    stringBuilder.append(realmGet$edition());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{unitID:");
    stringBuilder.append(realmGet$unitID());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{questionText:");
    // The getter runs twice here, once for the null test and once for the value.
    stringBuilder.append(realmGet$questionText() != null ? realmGet$questionText() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{optionCount:");
    stringBuilder.append(realmGet$optionCount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{optionA:");
    stringBuilder.append(realmGet$optionA() != null ? realmGet$optionA() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{optionB:");
    stringBuilder.append(realmGet$optionB() != null ? realmGet$optionB() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{optionC:");
    stringBuilder.append(realmGet$optionC() != null ? realmGet$optionC() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{optionD:");
    stringBuilder.append(realmGet$optionD() != null ? realmGet$optionD() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{correctOption:");
    stringBuilder.append(realmGet$correctOption() != null ? realmGet$correctOption() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{userSelectedOption:");
    stringBuilder.append(realmGet$userSelectedOption() != null ? realmGet$userSelectedOption() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The builder is given the schema name, 11 persisted properties and 0 computed ones.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TestQuestion", 11, 0);
    // The three flags are primary key, indexed and required: ID is all three, while the other
    // integers are only required.
    builder.addPersistedProperty("ID", RealmFieldType.INTEGER, true, true, true);
    builder.addPersistedProperty("edition", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("unitID", RealmFieldType.INTEGER, false, false, true);
    // The last flag is false for every string, which is what lets the setters store null.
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

  public static TestQuestionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new TestQuestionColumnInfo(schemaInfo);
  }

  /**
   * Copies an object into the table as a new row and returns its index. An object that is already
   * managed by a Realm with the same path is not copied; its existing row index is returned
   * instead.
   */
  public static long insert(Realm realm, ExtendedItem object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
    }
    final Table table = realm.getTable(ExtendedItem.class);
    final long tableNativePtr = table.getNativePtr();
    final TestQuestionColumnInfo columnInfo = (TestQuestionColumnInfo) realm.getSchema().getColumnInfo(ExtendedItem.class);
    final long pkColumnIndex = columnInfo.IDIndex;
    final Integer primaryKey = object.realmGet$ID();
    // The primary key comes from an int, so the lookup always runs, and a match returns a row
    // index other than -1.
    final long existingRowIndex = primaryKey != null
        ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$ID()) : -1L;
    // An ID that is already present makes insert throw a duplicate primary key error instead of
    // overwriting that row.
    if (existingRowIndex != -1L) {
      Table.throwDuplicatePrimaryKeyException(primaryKey);
    }
    // The row is created with its key already set and is recorded in the cache before the other
    // columns are filled in.
    final long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$ID());
    cache.put(object, rowIndex);
    // The trailing false marks these as explicit values, not defaults.
    Table.nativeSetLong(tableNativePtr, columnInfo.editionIndex, rowIndex, object.realmGet$edition(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.unitIDIndex, rowIndex, object.realmGet$unitID(), false);
    String questionText = object.realmGet$questionText();
    // Null strings are skipped, so the new row keeps whatever value the column starts with.
    if (questionText != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.questionTextIndex, rowIndex, questionText, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.optionCountIndex, rowIndex, object.realmGet$optionCount(), false);
    String optionA = object.realmGet$optionA();
    if (optionA != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.optionAIndex, rowIndex, optionA, false);
    }
    String optionB = object.realmGet$optionB();
    if (optionB != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.optionBIndex, rowIndex, optionB, false);
    }
    String optionC = object.realmGet$optionC();
    if (optionC != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.optionCIndex, rowIndex, optionC, false);
    }
    String optionD = object.realmGet$optionD();
    if (optionD != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.optionDIndex, rowIndex, optionD, false);
    }
    String correctOption = object.realmGet$correctOption();
    if (correctOption != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.correctOptionIndex, rowIndex, correctOption, false);
    }
    String userSelectedOption = object.realmGet$userSelectedOption();
    if (userSelectedOption != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.userSelectedOptionIndex, rowIndex, userSelectedOption, false);
    }
    return rowIndex;
  }

  /**
   * Same as insert, except that an existing row with the same ID is reused and overwritten instead
   * of causing an error.
   */
  public static long insertOrUpdate(Realm realm, ExtendedItem object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
    }
    final Table table = realm.getTable(ExtendedItem.class);
    final long tableNativePtr = table.getNativePtr();
    final TestQuestionColumnInfo columnInfo = (TestQuestionColumnInfo) realm.getSchema().getColumnInfo(ExtendedItem.class);
    final long pkColumnIndex = columnInfo.IDIndex;
    long rowIndex_;
    if (Integer.valueOf(object.realmGet$ID()) != null) {
      rowIndex_ = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$ID());
    } else {
      rowIndex_ = -1L;
    }
    // A row is created only when the ID is not found; for example, if ID 7 is already at row 3,
    // rowIndex_ stays 3 and every column below is rewritten.
    if (rowIndex_ == -1L) {
      rowIndex_ = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$ID());
    }
    cache.put(object, rowIndex_);
    Table.nativeSetLong(tableNativePtr, columnInfo.editionIndex, rowIndex_, object.realmGet$edition(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.unitIDIndex, rowIndex_, object.realmGet$unitID(), false);
    String questionText = object.realmGet$questionText();
    if (questionText != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.questionTextIndex, rowIndex_, questionText, false);
    } else {
      // Unlike insert, null strings are written explicitly as null, so an updated row loses its
      // old value.
      Table.nativeSetNull(tableNativePtr, columnInfo.questionTextIndex, rowIndex_, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.optionCountIndex, rowIndex_, object.realmGet$optionCount(), false);
    String optionA = object.realmGet$optionA();
    if (optionA != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.optionAIndex, rowIndex_, optionA, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.optionAIndex, rowIndex_, false);
    }
    String optionB = object.realmGet$optionB();
    if (optionB != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.optionBIndex, rowIndex_, optionB, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.optionBIndex, rowIndex_, false);
    }
    String optionC = object.realmGet$optionC();
    if (optionC != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.optionCIndex, rowIndex_, optionC, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.optionCIndex, rowIndex_, false);
    }
    String optionD = object.realmGet$optionD();
    if (optionD != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.optionDIndex, rowIndex_, optionD, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.optionDIndex, rowIndex_, false);
    }
    String correctOption = object.realmGet$correctOption();
    if (correctOption != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.correctOptionIndex, rowIndex_, correctOption, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.correctOptionIndex, rowIndex_, false);
    }
    String userSelectedOption = object.realmGet$userSelectedOption();
    if (userSelectedOption != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.userSelectedOptionIndex, rowIndex_, userSelectedOption, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.userSelectedOptionIndex, rowIndex_, false);
    }
    return rowIndex_;
  }
}

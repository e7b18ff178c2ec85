/*
 * Binds a Token object to a row of a Realm table with two optional string columns, token and
 * deviceID, and no primary key. TokenColumnInfo resolves both column indexes from the live schema,
 * realm$injectObjectContext attaches the proxy to its Realm and row using the thread-local
 * context, and the accessors go through those indexes after checking validity. The static insert
 * and insertOrUpdate copy an unmanaged object into a newly created row and record it in the cache.
 * Equality and hashing rest on the Realm path, the table name and the row index.
 */
package app.model;

import app.dashboard.LabelPair;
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

public class TokenRealmProxy extends LabelPair
    implements RealmObjectProxy, TokenInterface {

  /**
   * Built once, when the class loads, by createExpectedObjectSchemaInfo.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Caches the token and deviceID column indexes resolved from the actual schema.
   */
  public static final class TokenColumnInfo extends ColumnInfo {
    public long tokenIndex;
    public long deviceIDIndex;
    public long maxColumnIndexValue;

    public TokenColumnInfo(OsSchemaInfo schemaInfo) {
      // Two matches the two addColumnDetails calls below.
      super(2);
      // Looked up under the same schema name that createExpectedObjectSchemaInfo registers.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Token");
      this.tokenIndex = this.addColumnDetails("token", "token", objectSchemaInfo);
      this.deviceIDIndex = this.addColumnDetails("deviceID", "deviceID", objectSchemaInfo);
      this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      TokenColumnInfo src = (TokenColumnInfo) rawSrc;
      TokenColumnInfo dst = (TokenColumnInfo) rawDst;
      dst.tokenIndex = src.tokenIndex;
      dst.deviceIDIndex = src.deviceIDIndex;
      dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }
  }

  public TokenColumnInfo columnInfo;
  public ProxyState<LabelPair> proxyState;

  public TokenRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Injection happens only once, so the first Realm and row stay bound to this proxy.
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (TokenColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<LabelPair>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$token() {
    // Checks the Realm before reading, so access from a closed or wrong-thread Realm throws.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.tokenIndex);
  }
  @SuppressWarnings("cast")
  @Override
  public String realmGet$deviceID() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.deviceIDIndex);
  }
  @SuppressWarnings("cast")
  @Override
  public void realmSet$deviceID(String value) {
    // During construction the write happens only when default values are accepted; otherwise it is
    // ignored.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        // The trailing true flags this as a default-value write made through the table.
        row$realm.getTable().setNull(columnInfo.deviceIDIndex, row$realm.getIndex(), true);
      } else {
        row$realm.getTable().setString(columnInfo.deviceIDIndex, row$realm.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      // Null clears the column, which the schema declares optional.
      proxyState.getRow$realm().setNull(columnInfo.deviceIDIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.deviceIDIndex, value);
  }
  @SuppressWarnings("cast")
  @Override
  public void realmSet$token(String value) {
    // Same construction and null rules as realmSet$deviceID, applied to the token column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.tokenIndex, row$realm.getIndex(), true);
      } else {
        row$realm.getTable().setString(columnInfo.tokenIndex, row$realm.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.tokenIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.tokenIndex, value);
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public boolean equals(Object o) {
    if (this == (Object) o) return true;
    // getClass is compared rather than using instanceof, so only another TokenRealmProxy can be
    // equal.
    if ((Object) o == null || getClass() != (Object) o.getClass()) return false;

    TokenRealmProxy aToken = (TokenRealmProxy)(Object) o;

    // Equality means the same Realm path, the same table name and the same row index; the stored
    // strings are not compared.
    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aToken.proxyState.getRealm$realm().getPath();
    if ((path != null) ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aToken.proxyState.getRow$realm().getTable().getName();
    if ((tableName != null) ? !tableName.equals(otherTableName) : otherTableName != null)
      return false;

    if (proxyState.getRow$realm().getIndex() != aToken.proxyState.getRow$realm().getIndex())
      return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same three values as equals, so equal proxies hash alike.
    String path = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((path != null) ? path.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The xor with the upper 32 bits folds a long row index into an int.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // An invalid object prints a fixed string instead of reaching getters that would throw.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // The output looks like Token = proxy[{token:…},{deviceID:…}], with null printed as the text
    // null.
    StringBuilder stringBuilder = new StringBuilder("Token = proxy[");
    stringBuilder.append("{token:");
    stringBuilder.append(realmGet$token() != null ? realmGet$token() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{deviceID:");
    stringBuilder.append(realmGet$deviceID() != null ? realmGet$deviceID() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The builder is given the schema name, 2 persisted properties and 0 computed ones.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Token", 2, 0);
    // Flags are primary key, indexed and required, all false here, so both columns accept null and
    // neither is a key.
    builder.addPersistedProperty("token", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("deviceID", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  public static TokenColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new TokenColumnInfo(schemaInfo);
  }

  /**
   * Returns the row index of an object already managed by a Realm with the same path; otherwise it
   * appends a new row and copies the two strings into it.
   */
  public static long insert(Realm realm, LabelPair object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
    }
    final Table table = realm.getTable(LabelPair.class);
    final long tableNativePtr = table.getNativePtr();
    final TokenColumnInfo columnInfo = (TokenColumnInfo) realm.getSchema().getColumnInfo(LabelPair.class);
    final long rowIndex = OsObject.createRow(table);
    // Cached before the columns are written, so the object maps to its row from this point on.
    cache.put(object, rowIndex);
    String token = object.realmGet$token();
    // A null token is skipped and the column keeps its initial value.
    if (token != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.tokenIndex, rowIndex, token, false);
    }
    String deviceID = object.realmGet$deviceID();
    if (deviceID != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.deviceIDIndex, rowIndex, deviceID, false);
    }
    return rowIndex;
  }

  /**
   * Same managed-object shortcut as insert, which returns the existing row index.
   */
  public static long insertOrUpdate(Realm realm, LabelPair object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(LabelPair.class);
    long tableNativePtr = table.getNativePtr();
    TokenColumnInfo columnInfo = (TokenColumnInfo) realm.getSchema().getColumnInfo(LabelPair.class);
    // With no primary key there is nothing to match on, so this creates a new row on every call,
    // just as insert does; the only difference is that nulls are written explicitly.
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String token = object.realmGet$token();
    if (token != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.tokenIndex, rowIndex, token, false);
    } else {
      // Writes null explicitly, where insert would leave the column untouched.
      Table.nativeSetNull(tableNativePtr, columnInfo.tokenIndex, rowIndex, false);
    }
    String deviceID = object.realmGet$deviceID();
    if (deviceID != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.deviceIDIndex, rowIndex, deviceID, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.deviceIDIndex, rowIndex, false);
    }
    return rowIndex;
  }
}

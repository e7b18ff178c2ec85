// Stand-in for Realm's io.realm.RealmQuery: conditions on one class (equalTo, with a Case for
// strings, and notEqualTo), then findAll or findFirst (null when no row matches).
package io.realm;

import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

public class RealmQuery<E> {
    public final Realm realm;
    public final TableQuery query;
    private final Class<E> clazz;
    private final Table table;

    /**
     * This constructor is public here, whereas Realm's RealmQuery constructors are private and
     * queries come from where().
     */
    public RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = realm.getTable(clazz);
        this.query = new TableQuery(table.context, table, table.nativeWhere(table.nativePtr));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        realm.checkIfValid();
        query.equalTo(table.getColumnIndex(fieldName), value, true);
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        realm.checkIfValid();
        query.equalTo(table.getColumnIndex(fieldName), value, casing == Case.SENSITIVE);
        return this;
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        realm.checkIfValid();
        query.notEqualTo(table.getColumnIndex(fieldName), value);
        return this;
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        OsResults osResults = OsResults.createFromQuery(realm.sharedRealm, query, new DescriptorOrdering());
        return new RealmResults<>(realm, osResults, clazz);
    }

    public E findFirst() {
        realm.checkIfValid();
        long[] rows = query.findAll();
        return rows.length == 0 ? null : realm.get(clazz, rows[0]);
    }
}

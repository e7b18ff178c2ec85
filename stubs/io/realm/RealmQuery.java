// Stand-in for Realm's io.realm.RealmQuery, under its real and obfuscated member names:
// a(String, Integer) = equalTo, a(String, String, c_2) = equalTo with a Case, a() = findAll,
// b() = findFirst (null when no row matches).
package io.realm;

import app.model.c_2;
import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

public class RealmQuery<E> {
    public final Realm b;
    public final TableQuery c_4;
    private final Class<E> clazz;
    private final Table table;

    public RealmQuery(Realm realm, Class<E> clazz) {
        this.b = realm;
        this.clazz = clazz;
        this.table = realm.getTable(clazz);
        this.c_4 = new TableQuery(table.c, table, table.nativeWhere(table.b_4));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        b.checkIfValid();
        c_4.equalTo(table.getColumnIndex(fieldName), value, true);
        return this;
    }

    public RealmQuery<E> a(String fieldName, Integer value) {
        return equalTo(fieldName, value);
    }

    public RealmQuery<E> a(String fieldName, String value, c_2 casing) {
        b.checkIfValid();
        c_4.equalTo(table.getColumnIndex(fieldName), value, casing == c_2.SENSITIVE);
        return this;
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        b.checkIfValid();
        c_4.notEqualTo(table.getColumnIndex(fieldName), value);
        return this;
    }

    public RealmResults<E> findAll() {
        b.checkIfValid();
        return new RealmResults<>(b, OsResults.a(b.sharedRealm, c_4, new DescriptorOrdering()), clazz);
    }

    public RealmResults<E> a() {
        return findAll();
    }

    public E findFirst() {
        b.checkIfValid();
        long[] rows = c_4.findAll();
        return rows.length == 0 ? null : b.get(clazz, rows[0]);
    }

    public E b() {
        return findFirst();
    }
}

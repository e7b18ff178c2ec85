// Stand-in for Realm's io.realm.RealmObjectSchema: gives the table of one class.
package io.realm;

import io.realm.internal.Table;

public class RealmObjectSchema {
    public final Table table;

    public RealmObjectSchema(Table table) {
        this.table = table;
    }

    public Table getTable() {
        return table;
    }
}

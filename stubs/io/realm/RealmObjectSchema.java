// Stand-in for Realm's io.realm.RealmObjectSchema: gives the table of one class (a() and b).
package io.realm;

import io.realm.internal.Table;

public class RealmObjectSchema {
    public final Table b;

    public RealmObjectSchema(Table table) {
        this.b = table;
    }

    public Table a() {
        return b;
    }
}

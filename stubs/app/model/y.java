// Stand-in for Realm's RealmResults under its obfuscated name; io.realm.RealmResults extends it.
package app.model;

import io.realm.internal.OsResults;

public class y<E> extends c.a.l<E> {
    public y(o realm, OsResults osResults, Class<E> clazz) {
        super(realm, osResults, clazz);
    }
}

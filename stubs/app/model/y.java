// Stand-in for Realm's RealmResults under its obfuscated name; io.realm.RealmResults extends it.
package app.model;

import io.realm.Realm;
import io.realm.internal.OsResults;

public class y<E> extends c.a.l<E> {
    public y(Realm realm, OsResults osResults, Class<E> clazz) {
        super(realm, osResults, clazz);
    }
}

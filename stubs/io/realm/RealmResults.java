// Stand-in for Realm's io.realm.RealmResults: a List of the proxies of the rows a query found.
package io.realm;

import app.model.y;
import io.realm.internal.OsResults;

public class RealmResults<E> extends y<E> {
    public RealmResults(Realm realm, OsResults osResults, Class<E> clazz) {
        super(realm, osResults, clazz);
    }
}

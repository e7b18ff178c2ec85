// Stand-in for the Realm parameter of the generated inserts (Realm has no such class), as six of
// the app's proxies take it: the realm's configuration, and the realm under two names.
package io.realm;

public class ImportContext {
    public final RealmConfiguration configuration;
    public final BaseRealm schema;
    public final BaseRealm realm;

    public ImportContext(BaseRealm realm) {
        this.configuration = realm.configuration;
        this.schema = realm;
        this.realm = realm;
    }
}

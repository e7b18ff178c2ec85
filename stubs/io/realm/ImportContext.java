// Stand-in for the realm parameter of the generated inserts, as six of the app's proxies take it:
// the realm's configuration and the realm itself (under the names those proxies read).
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

// Stand-in for the realm parameter of the generated inserts, as four of the app's proxies name it.
package app.model;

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

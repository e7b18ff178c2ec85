// Stand-in for Realm's RealmObject.isValid as the app's proxies name it: an unmanaged object is
// valid; a managed one while its realm is open and its row exists.
package app.model;

public class ProxyUtils {
    public static boolean isValid(RealmModel object) {
        ProxyState<?> state = object instanceof app.model.internal.RealmObjectProxy
                ? ((app.model.internal.RealmObjectProxy) object).getProxyState()
                : object instanceof io.realm.internal.RealmObjectProxy
                ? ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState() : null;
        if (state == null) {
            return true;
        }
        return state.realm != null && !state.realm.isClosed() && state.row.isValid();
    }
}

// Stand-in for Realm's io.realm.RealmObject, the base class of the app's models, and its static
// isValid: an unmanaged object is valid; a managed one while its realm is open and its row exists.
package io.realm;

import io.realm.internal.RealmObjectProxy;

public abstract class RealmObject implements RealmModel {
    public static boolean isValid(RealmModel object) {
        ProxyState<?> state = object instanceof RealmObjectProxy
                ? ((RealmObjectProxy) object).realmGet$proxyState() : null;
        if (state == null) {
            return true;
        }
        return state.realm != null && !state.realm.isClosed() && state.row.isValid();
    }
}

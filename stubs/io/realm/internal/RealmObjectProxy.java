// Stand-in for Realm's io.realm.internal.RealmObjectProxy. The models' constructors call
// realm$injectObjectContext on every proxy, which binds the proxy to its row.
package io.realm.internal;

import io.realm.ProxyState;

public interface RealmObjectProxy {
    ProxyState<?> realmGet$proxyState();

    void realm$injectObjectContext();
}

// Stand-in for Realm's io.realm.internal.RealmObjectProxy. The models' constructors call o() (the
// obfuscated name) on every proxy, which binds the proxy to its row.
package io.realm.internal;

import app.model.ProxyState;

public interface RealmObjectProxy extends c.a.v0.o {
    ProxyState<?> realmGet$proxyState();

    void realm$injectObjectContext();

    @Override
    default void o() {
        realm$injectObjectContext();
    }
}

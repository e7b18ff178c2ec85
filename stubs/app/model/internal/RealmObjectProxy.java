// Stand-in for Realm's RealmObjectProxy as four of the app's proxies name it. The models'
// constructors call o(), which binds the proxy to its row (each proxy overrides one of the hooks).
package app.model.internal;

import app.model.ProxyState;

public interface RealmObjectProxy extends c.a.v0.o {
    ProxyState<?> getProxyState();

    default void injectContext() {
    }

    default void initProxyState() {
    }

    @Override
    default void o() {
        injectContext();
        initProxyState();
    }
}

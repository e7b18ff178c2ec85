package app.model;

/** Realm's accessors of LabelPair, the Token table. */
public interface LabelPairRealmProxyInterface {
    String realmGet$first();

    String realmGet$second();
}

package app.model;

/** Realm's accessors of RatedItem, the Unit table. */
public interface RatedItemRealmProxyInterface {
    int realmGet$order();

    String realmGet$title();

    int realmGet$level();

    float realmGet$score();

    float realmGet$rating();
}

package app.model;

/** Realm's accessors of LevelItem, the UserInfo table. */
public interface LevelItemRealmProxyInterface {
    int realmGet$level();

    int realmGet$order();
}

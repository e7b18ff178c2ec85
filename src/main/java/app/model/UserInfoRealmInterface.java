package app.model;

/** The UserInfo table's accessors, which UserInfoProxy implements over its row. */
public interface UserInfoRealmInterface extends LevelItemRealmProxyInterface {
    int getId();

    int getCount();
}

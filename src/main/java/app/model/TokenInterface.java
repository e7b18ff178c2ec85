package app.model;

/** The Token table's accessors, which TokenRealmProxy implements over its row. */
public interface TokenInterface extends LabelPairRealmProxyInterface {
    String realmGet$token();

    void realmSet$token(String value);

    String realmGet$deviceID();

    void realmSet$deviceID(String value);
}

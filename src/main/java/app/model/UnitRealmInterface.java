package app.model;

/** The Unit table's accessors, which UnitProxy implements over its row. */
public interface UnitRealmInterface extends RatedItemRealmProxyInterface {
    int getUniqueID();

    int getEdition();

    String getTitle();

    float getScore();

    float getScore2();
}

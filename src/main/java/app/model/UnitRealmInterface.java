package app.model;

/** The Unit table's accessors, which UnitProxy implements over its row. */
public interface UnitRealmInterface extends q0 {
    int getUniqueID();

    int getEdition();

    String getTitle();

    float getScore();

    float getScore2();
}

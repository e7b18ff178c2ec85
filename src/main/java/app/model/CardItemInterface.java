package app.model;

/** The CardItem table's accessors, which CardItemProxy implements over its row. */
public interface CardItemInterface extends ExerciseItemRealmProxyInterface {
    int getId();

    int getLevel();

    int getUnitId();

    String getMp3Filename();

    String getWordOriginal();

    String getWordType();

    String getWordTranscript();

    String getWordInTM();

    String getWordInRU();

    String getExample();
}

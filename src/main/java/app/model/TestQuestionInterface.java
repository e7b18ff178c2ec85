/*
 * Joins ExtendedItem's inherited getters with the question's ID, edition, unit, text, option
 * count, four option strings and correct and user-selected options. Of all these, only the text,
 * correct option and selected option have setters.
 */
package app.model;

/** The TestQuestion table's accessors, which TestQuestionRealmProxy implements over its row. */
public interface TestQuestionInterface extends ExtendedItemRealmProxyInterface {
    int realmGet$ID();

    int realmGet$edition();

    int realmGet$unitID();

    String realmGet$questionText();

    void realmSet$questionText(String value);

    int realmGet$optionCount();

    String realmGet$optionA();

    String realmGet$optionB();

    String realmGet$optionC();

    String realmGet$optionD();

    String realmGet$correctOption();

    void realmSet$correctOption(String value);

    String realmGet$userSelectedOption();

    void realmSet$userSelectedOption(String value);
}

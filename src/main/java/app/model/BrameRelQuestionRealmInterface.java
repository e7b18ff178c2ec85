/*
 * Declares read access to a question's ID, unit, text, option count, four options and correct and
 * chosen answers, and write access only to the text, correct option and chosen option.
 */
package app.model;

/** The BrameRelQuestion table's accessors, which BrameRelQuestionProxy implements over its row. */
public interface BrameRelQuestionRealmInterface extends TitledItemRealmProxyInterface {
    int getId();

    int getUnitID();

    String getQuestionText();

    void setQuestionText(String value);

    int getOptionCount();

    String getOptionA();

    String getOptionB();

    String getOptionC();

    String getOptionD();

    String getCorrectOption();

    void setCorrectOption(String value);

    String getUserSelectedOption();

    void setUserSelectedOption(String value);
}

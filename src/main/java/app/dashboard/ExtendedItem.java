/*
 * Realm model for a multiple-choice test question, with eleven public fields exposed through
 * realmGet$ accessors and question-style names layered on top. Reads flow from the screen getters,
 * such as getOptionA and getCorrectAnswer, to named accessors such as realmGet$optionA, and from
 * there to field accessors such as realmGet$icon. Writes go the other way, from the setters to the
 * realmSet$ methods, which assign the fields directly. The constructor injects Realm's object
 * context only for RealmObjectProxy instances.
 */
package app.dashboard;

import app.model.ExtendedItemRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class ExtendedItem extends RealmObject implements ExtendedItemRealmProxyInterface {
    public String code;
    public String name;
    public String caption;
    public String subtitle;
    public String icon;
    public int count;
    public int size;
    public int order;
    public String tag;
    public int level;
    public String link;

    public ExtendedItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The column-to-field mapping differs from TitledItem's: here realmGet$unitID reads count,
     * realmGet$optionCount size, realmGet$userSelectedOption tag, realmGet$optionB caption,
     * realmGet$optionC code and realmGet$questionText name.
     */
    @Override
    public int realmGet$order() {
        return order;
    }

    @Override
    public int realmGet$count() {
        return count;
    }

    @Override
    public String realmGet$icon() {
        return icon;
    }

    @Override
    public int realmGet$size() {
        return size;
    }

    @Override
    public String realmGet$tag() {
        return tag;
    }

    @Override
    public String realmGet$subtitle() {
        return subtitle;
    }

    @Override
    public int realmGet$level() {
        return level;
    }

    @Override
    public String realmGet$link() {
        return link;
    }

    @Override
    public String realmGet$caption() {
        return caption;
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    /**
     * subtitle, tag and name are the correct option, answer and question text; their setters
     * write through the realmSet$ accessors, so a managed object writes its row.
     */
    public void setSubtitle(String subtitle) {
        realmSet$correctOption(subtitle);
    }

    public void setTag(String tag) {
        realmSet$userSelectedOption(tag);
    }

    public void setName(String name) {
        realmSet$questionText(name);
    }

    /**
     * TestQuestionRealmProxy overrides the realmGet$ and realmSet$ accessors to read and write the
     * row of a managed object; the setters above and the screens' names below go through them.
     */
    public int realmGet$ID() {
        // The question id is the order value.
        return realmGet$order();
    }

    /**
     * The edition is read from level.
     */
    public int realmGet$edition() {
        return realmGet$level();
    }

    public int realmGet$unitID() {
        return realmGet$count();
    }

    public String realmGet$questionText() {
        return realmGet$name();
    }

    public void realmSet$questionText(String value) {
        // Assigns name directly, so on an unmanaged object getQuestion and getQuestionText return
        // the new text at once.
        this.name = value;
    }

    public int realmGet$optionCount() {
        return realmGet$size();
    }

    /**
     * Option A is stored in icon.
     */
    public String realmGet$optionA() {
        return realmGet$icon();
    }

    public String realmGet$optionB() {
        return realmGet$caption();
    }

    public String realmGet$optionC() {
        return realmGet$code();
    }

    /**
     * Option D is stored in link; this class has no getOptionD, so callers reach it only through
     * this accessor.
     */
    public String realmGet$optionD() {
        return realmGet$link();
    }

    public String realmGet$correctOption() {
        return realmGet$subtitle();
    }

    public void realmSet$correctOption(String value) {
        this.subtitle = value;
    }

    public String realmGet$userSelectedOption() {
        return realmGet$tag();
    }

    public void realmSet$userSelectedOption(String value) {
        this.tag = value;
    }

    /**
     * getQuestion and getQuestionText return the same value.
     */
    public String getQuestion() {
        return realmGet$questionText();
    }

    public String getQuestionText() {
        return realmGet$questionText();
    }

    public String getOptionA() {
        return realmGet$optionA();
    }

    public String getOptionB() {
        return realmGet$optionB();
    }

    public String getOptionC() {
        return realmGet$optionC();
    }

    /**
     * getUserAnswer and getSelectedAnswer both read tag, and setAnswer and setTag both write it,
     * so either setter changes both getters.
     */
    public String getUserAnswer() {
        return realmGet$userSelectedOption();
    }

    public String getSelectedAnswer() {
        return realmGet$userSelectedOption();
    }

    public void setAnswer(String answer) {
        realmSet$userSelectedOption(answer);
    }

    /**
     * The correct answer is the subtitle field, which setSubtitle writes.
     */
    public String getCorrectAnswer() {
        return realmGet$correctOption();
    }
}

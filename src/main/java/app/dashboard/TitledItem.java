package app.dashboard;

import app.model.TitledItemRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class TitledItem extends RealmObject implements TitledItemRealmProxyInterface {
    public String code;
    public String title;
    public String icon;
    public String subtitle;
    public int count;
    public String caption;
    public int order;
    public String tag;
    public int level;
    public String url;

    public TitledItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Here getUnitID reads level, getOptionCount count, getUserSelectedOption caption, getOptionB
     * code, getOptionC tag and getQuestionText title, unlike ExtendedItem's mapping.
     */
    @Override
    public int realmGet$order() {
        return order;
    }

    @Override
    public int realmGet$level() {
        return level;
    }

    @Override
    public String realmGet$icon() {
        return icon;
    }

    @Override
    public int realmGet$count() {
        return count;
    }

    @Override
    public String realmGet$caption() {
        return caption;
    }

    @Override
    public String realmGet$subtitle() {
        return subtitle;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public String realmGet$tag() {
        return tag;
    }

    /**
     * subtitle, title and caption are the correct option, question text and answer; their setters
     * write through the accessors the proxy overrides, so a managed object writes its row.
     */
    public void setSubtitle(String subtitle) {
        setCorrectOption(subtitle);
    }

    public void setTitle(String title) {
        setQuestionText(title);
    }

    public void setCaption(String caption) {
        setUserSelectedOption(caption);
    }

    /**
     * BrameRelQuestionProxy overrides these to read and write the row of a managed object; the
     * setters above and the screens' names below go through them.
     */
    public int getId() {
        return realmGet$order();
    }

    public int getUnitID() {
        return realmGet$level();
    }

    public String getQuestionText() {
        return realmGet$title();
    }

    public void setQuestionText(String value) {
        this.title = value;
    }

    public int getOptionCount() {
        return realmGet$count();
    }

    public String getOptionA() {
        return realmGet$icon();
    }

    public String getOptionB() {
        return realmGet$code();
    }

    public String getOptionC() {
        return realmGet$tag();
    }

    public String getOptionD() {
        return realmGet$url();
    }

    public String getCorrectOption() {
        return realmGet$subtitle();
    }

    public void setCorrectOption(String value) {
        this.subtitle = value;
    }

    public String getUserSelectedOption() {
        return realmGet$caption();
    }

    public void setUserSelectedOption(String value) {
        this.caption = value;
    }

    public String getQuestion() {
        return getQuestionText();
    }

    public String getAnswer() {
        return getUserSelectedOption();
    }

    public String getSelectedAnswer() {
        return getUserSelectedOption();
    }

    public void setAnswer(String answer) {
        setUserSelectedOption(answer);
    }

    public String getCorrectAnswer() {
        return getCorrectOption();
    }
}

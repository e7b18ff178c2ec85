package app.dashboard;

import app.model.u0;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class TitledItem extends RealmObject implements u0 {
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
     * Here b returns level, e count, f caption, i code, k tag and l title, unlike ExtendedItem's
     * mapping.
     */
    @Override
    public int a() {
        return order;
    }

    @Override
    public int b() {
        return level;
    }

    @Override
    public String d() {
        return icon;
    }

    @Override
    public int e() {
        return count;
    }

    @Override
    public String f() {
        return caption;
    }

    @Override
    public String g() {
        return subtitle;
    }

    @Override
    public String n() {
        return url;
    }

    @Override
    public String l() {
        return title;
    }

    @Override
    public String i() {
        return code;
    }

    @Override
    public String k() {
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
        return a();
    }

    public int getUnitID() {
        return b();
    }

    public String getQuestionText() {
        return l();
    }

    public void setQuestionText(String value) {
        this.title = value;
    }

    public int getOptionCount() {
        return e();
    }

    public String getOptionA() {
        return d();
    }

    public String getOptionB() {
        return i();
    }

    public String getOptionC() {
        return k();
    }

    public String getOptionD() {
        return n();
    }

    public String getCorrectOption() {
        return g();
    }

    public void setCorrectOption(String value) {
        this.subtitle = value;
    }

    public String getUserSelectedOption() {
        return f();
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

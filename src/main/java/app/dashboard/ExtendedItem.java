package app.dashboard;

import app.model.m0;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class ExtendedItem extends RealmObject implements m0 {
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
     * The accessor-to-field mapping differs from TitledItem's: here b returns count, e size, f
     * tag, i caption, k code and l name.
     */
    @Override
    public int a() {
        return order;
    }

    @Override
    public int b() {
        return count;
    }

    @Override
    public String d() {
        return icon;
    }

    @Override
    public int e() {
        return size;
    }

    @Override
    public String f() {
        return tag;
    }

    @Override
    public String g() {
        return subtitle;
    }

    @Override
    public int p() {
        return level;
    }

    @Override
    public String n() {
        return link;
    }

    @Override
    public String i() {
        return caption;
    }

    @Override
    public String k() {
        return code;
    }

    @Override
    public String l() {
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
        return a();
    }

    public int realmGet$edition() {
        return p();
    }

    public int realmGet$unitID() {
        return b();
    }

    public String realmGet$questionText() {
        return l();
    }

    public void realmSet$questionText(String value) {
        this.name = value;
    }

    public int realmGet$optionCount() {
        return e();
    }

    public String realmGet$optionA() {
        return d();
    }

    public String realmGet$optionB() {
        return i();
    }

    public String realmGet$optionC() {
        return k();
    }

    public String realmGet$optionD() {
        return n();
    }

    public String realmGet$correctOption() {
        return g();
    }

    public void realmSet$correctOption(String value) {
        this.subtitle = value;
    }

    public String realmGet$userSelectedOption() {
        return f();
    }

    public void realmSet$userSelectedOption(String value) {
        this.tag = value;
    }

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

    public String getUserAnswer() {
        return realmGet$userSelectedOption();
    }

    public String getSelectedAnswer() {
        return realmGet$userSelectedOption();
    }

    public void setAnswer(String answer) {
        realmSet$userSelectedOption(answer);
    }

    public String getCorrectAnswer() {
        return realmGet$correctOption();
    }
}

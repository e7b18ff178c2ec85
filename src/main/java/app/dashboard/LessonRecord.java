package app.dashboard;

import app.model.g0;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class LessonRecord extends RealmObject implements g0 {
    public int position;
    public String name;
    public String tag;
    public String category;
    public String iconUrl;

    /**
     * Leaves position at 0 and every string null until the setters or fields are assigned.
     */
    public LessonRecord() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Arguments pass through the setters, so setter overrides apply. Category comes before
     * iconUrl, and tag is last, not third.
     */
    public LessonRecord(int position, String name, String category, String iconUrl, String tag) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setPosition(position);
        setName(name);
        setCategory(category);
        setIconUrl(iconUrl);
        setTag(tag);
    }

    @Override
    public int m() {
        return position;
    }

    @Override
    public String c() {
        return name;
    }

    @Override
    public String s() {
        return tag;
    }

    @Override
    public String E() {
        return category;
    }

    @Override
    public String q() {
        return iconUrl;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    /** BannerProxy overrides these to read the row of a managed object. */
    public int getId() {
        return m();
    }

    public String getTitle() {
        return c();
    }

    public String getCategory() {
        return E();
    }

    public String getUrl() {
        return q();
    }

    public String getDatePublished() {
        return s();
    }
}

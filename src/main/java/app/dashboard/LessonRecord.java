/*
 * Realm model for a listed lesson record with a position, name, tag, category and icon url. The
 * five-argument constructor injects Realm's object context for proxy instances, then assigns every
 * field through its setter. The getters read through realmGet$ accessors under other names: getId
 * is position, getTitle is name, getUrl is iconUrl and getDatePublished is tag.
 */
package app.dashboard;

import app.model.LessonRecordRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class LessonRecord extends RealmObject implements LessonRecordRealmProxyInterface {
    public int position;
    public String name;
    public String tag;
    public String category;
    public String iconUrl;

    public LessonRecord() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The arguments come as position, name, category, iconUrl, tag, so tag is last even though its
     * field is declared before category.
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
    public int realmGet$position() {
        return position;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$tag() {
        return tag;
    }

    @Override
    public String realmGet$category() {
        return category;
    }

    @Override
    public String realmGet$iconUrl() {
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
        return realmGet$position();
    }

    public String getTitle() {
        return realmGet$name();
    }

    public String getCategory() {
        return realmGet$category();
    }

    public String getUrl() {
        return realmGet$iconUrl();
    }

    /**
     * Returns the tag string as stored; no date parsing or conversion happens here.
     */
    public String getDatePublished() {
        return realmGet$tag();
    }
}

package app.dashboard;

import app.model.LessonRecordRealmProxyInterface;
import app.model.v;

public class LessonRecord extends v implements LessonRecordRealmProxyInterface {
    public int position;
    public String name;
    public String tag;
    public String category;
    public String iconUrl;

    /**
     * Leaves position at 0 and every string null until the setters or fields are assigned.
     */
    public LessonRecord() {
        if (this instanceof c.a.v0.o) {
            ((c.a.v0.o) this).o();
        }
    }

    /**
     * Arguments pass through the setters, so setter overrides apply. Category comes before
     * iconUrl, and tag is last, not third.
     */
    public LessonRecord(int position, String name, String category, String iconUrl, String tag) {
        if (this instanceof c.a.v0.o) {
            ((c.a.v0.o) this).o();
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

    public String getDatePublished() {
        return realmGet$tag();
    }
}

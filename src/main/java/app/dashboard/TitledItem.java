package app.dashboard;

import app.model.u0;
import app.model.v;

public class TitledItem extends v implements u0 {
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
        if (this instanceof c.a.v0.o) {
            ((c.a.v0.o) this).o();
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
     * Only subtitle, title and caption have setters; other fields must be written directly.
     */
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }
}

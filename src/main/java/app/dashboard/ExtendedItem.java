package app.dashboard;

import app.model.m0;
import app.model.v;

public class ExtendedItem extends v implements m0 {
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
        if (this instanceof c.a.v0.o) {
            ((c.a.v0.o) this).o();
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
     * Only subtitle, tag and name have setters; other fields must be written directly.
     */
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setName(String name) {
        this.name = name;
    }

}

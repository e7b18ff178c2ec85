package app.dashboard;

import app.model.LevelItemRealmProxyInterface;
import app.model.v;

public class LevelItem extends v implements LevelItemRealmProxyInterface {

    public int level;
    public int order;

    /**
     * order has no setter, so it stays 0 unless the public field is assigned.
     */
    public LevelItem() {
        if (this instanceof c.a.v0.o) {
            ((c.a.v0.o) this).o();
        }
    }

    @Override
    public int realmGet$level() {
        return level;
    }

    @Override
    public int realmGet$order() {
        return order;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /** UserInfoProxy overrides these to read the row of a managed object. */
    public int getId() {
        return realmGet$order();
    }

    public int getCount() {
        return realmGet$level();
    }
}

/*
 * Realm model with two ints, level and order, read through realmGet$ accessors. getId returns
 * order and getCount returns level. setLevel is the only setter, and it changes what getCount
 * returns.
 */
package app.dashboard;

import app.model.LevelItemRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class LevelItem extends RealmObject implements LevelItemRealmProxyInterface {

    public int level;
    public int order;

    /**
     * Injects Realm's object context only for proxy instances.
     */
    public LevelItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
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

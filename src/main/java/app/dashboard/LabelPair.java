/*
 * Realm model holding two strings, first and second, which are also exposed as a token and a
 * device id. getToken and getFirst return the same value, as do getDeviceId and getSecond, through
 * chains of accessors that end at the fields. The two-argument constructor injects Realm's object
 * context for proxy instances and then calls the setters, so its writes go through the realmSet$
 * methods.
 */
package app.dashboard;

import app.model.LabelPairRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class LabelPair extends RealmObject implements LabelPairRealmProxyInterface {

    public String first;
    public String second;

    public LabelPair() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public LabelPair(String first, String second) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setFirst(first);
        setSecond(second);
    }

    @Override
    public String realmGet$first() {
        return first;
    }

    @Override
    public String realmGet$second() {
        return second;
    }

    /**
     * getFirst and getSecond read through realmGet$first and realmGet$second, so overriding those
     * changes what the getters return.
     */
    public String getFirst() {
        return realmGet$token();
    }

    public String getSecond() {
        return realmGet$deviceID();
    }

    public void setFirst(String first) {
        // Writes first through realmSet$token; a null is stored as given.
        realmSet$token(first);
    }

    public void setSecond(String second) {
        realmSet$deviceID(second);
    }

    /**
     * TokenRealmProxy overrides the realmGet$ and realmSet$ accessors to read and write the row of
     * a managed object.
     */
    public String realmGet$token() {
        return realmGet$first();
    }

    public void realmSet$token(String value) {
        this.first = value;
    }

    public String realmGet$deviceID() {
        return realmGet$second();
    }

    public void realmSet$deviceID(String value) {
        // Assigns second directly; realmGet$deviceID then reads it back through realmGet$second.
        this.second = value;
    }

    public String getToken() {
        return getFirst();
    }

    public String getDeviceId() {
        return getSecond();
    }

}

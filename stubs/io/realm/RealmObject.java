// Stand-in for Realm's io.realm.RealmObject (its static isValid).
package io.realm;

import app.model.ProxyUtils;
import app.model.RealmModel;

public class RealmObject {
    public static boolean isValid(RealmModel object) {
        return ProxyUtils.isValid(object);
    }
}

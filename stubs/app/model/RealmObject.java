// Stand-in for io.realm.RealmObject's static isValid, as BrameRelQuestionProxy names it.
package app.model;

public class RealmObject {
    public static boolean isValid(RealmModel object) {
        return ProxyUtils.isValid(object);
    }
}

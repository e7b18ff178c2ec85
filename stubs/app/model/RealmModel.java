// Stand-in for Realm's RealmModel marker interface.
package app.model;

public interface RealmModel {
}

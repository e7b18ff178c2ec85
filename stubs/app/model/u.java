// Stand-in for Realm's RealmModel marker under its obfuscated name.
package app.model;

public interface u extends RealmModel {
}

// Stand-in for Realm's RealmObject (obfuscated name), the base class of the app's models.
package app.model;

public abstract class v implements u {
}

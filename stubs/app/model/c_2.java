// Stand-in for Realm's Case (obfuscated name) for string conditions.
package app.model;

public enum c_2 {
    SENSITIVE,
    INSENSITIVE
}

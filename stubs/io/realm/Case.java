// Stand-in for Realm's io.realm.Case, the casing of string conditions.
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}

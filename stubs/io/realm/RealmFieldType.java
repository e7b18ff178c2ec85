// Stand-in for Realm's io.realm.RealmFieldType (the column types the app's schemas use).
package io.realm;

public enum RealmFieldType {
    INTEGER,
    STRING,
    FLOAT
}

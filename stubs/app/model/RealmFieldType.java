// Stand-in for io.realm.RealmFieldType as BrameRelQuestionProxy names it.
package app.model;

public enum RealmFieldType {
    INTEGER,
    STRING
}

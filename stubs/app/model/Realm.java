// Stand-in for io.realm.Realm as the generated BrameRelQuestionProxy names it; io.realm.Realm
// implements it.
package app.model;

import io.realm.RealmSchema;
import io.realm.internal.Table;

public interface Realm {
    String getPath();

    Table getTable(Class<?> clazz);

    RealmSchema getSchema();
}

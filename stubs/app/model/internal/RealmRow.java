// Stand-in for Realm's Row as four of the app's proxies name it.
package app.model.internal;

import io.realm.internal.Row;

public interface RealmRow extends Row {
}

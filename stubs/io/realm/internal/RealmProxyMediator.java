// Stand-in for Realm's io.realm.internal.RealmProxyMediator: what the app's generated schema
// mediator provides to the realm (schemas, column info, proxies, inserts).
package io.realm.internal;

import io.realm.Realm;
import io.realm.RealmModel;

import java.util.Map;

public abstract class RealmProxyMediator {
    public abstract Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap();

    public abstract ColumnInfo createColumnInfo(Class<?> clazz, OsSchemaInfo schemaInfo);

    /** A new proxy, bound to the row that the realm's object context holds on this thread. */
    public abstract <E> E newInstance(Class<E> clazz);

    /** Writes an unmanaged object as a new row. */
    public abstract void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache);

    public abstract void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache);
}

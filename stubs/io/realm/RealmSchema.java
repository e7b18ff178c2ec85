// Stand-in for Realm's io.realm.RealmSchema: the tables and column info of a realm's model classes.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Maps a class, or a proxy subclass of it, to its model class through the mediator's schema map,
 * then caches one column info per model class and finds tables by schema class name.
 */
public class RealmSchema {
    private final RealmCache cache;
    private final OsSchemaInfo schemaInfo;
    private final Map<Class<?>, ColumnInfo> columnInfos = new ConcurrentHashMap<>();

    public RealmSchema(RealmCache cache, OsSchemaInfo schemaInfo) {
        this.cache = cache;
        this.schemaInfo = schemaInfo;
    }

    /** The model class itself, also when a proxy class is given. */
    private Class<?> modelClass(Class<?> clazz) {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> schemas =
                cache.configuration.schemaMediator.getExpectedObjectSchemaInfoMap();
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            if (schemas.containsKey(c)) {
                return c;
            }
        }
        throw new IllegalArgumentException(clazz.getSimpleName() + " is not part of the schema for this Realm.");
    }

    public ColumnInfo getColumnInfo(Class<?> clazz) {
        return columnInfos.computeIfAbsent(modelClass(clazz),
                model -> cache.configuration.schemaMediator.createColumnInfo(model, schemaInfo));
    }

    public Table getTable(Class<?> clazz) {
        RealmProxyMediator mediator = cache.configuration.schemaMediator;
        return cache.getTable(mediator.getExpectedObjectSchemaInfoMap().get(modelClass(clazz)).getClassName());
    }

    public RealmObjectSchema getSchemaForClass(Class<?> clazz) {
        return new RealmObjectSchema(getTable(clazz));
    }
}

/*
 * Ties the app's nine Realm model classes to their proxy classes. SCHEMAS gives Realm each model's
 * expected schema, and createColumnInfo, newInstance and insert each choose the model's proxy by
 * comparing against the same nine classes in the same order. Any other class ends in the
 * IllegalArgumentException built by notInSchema. Inserts first resolve a managed proxy back to its
 * model class, so managed and unmanaged objects take the same branch.
 */
package app.model;

import app.dashboard.CourseItem;
import app.dashboard.ExerciseItem;
import app.dashboard.ExtendedItem;
import app.dashboard.LabelPair;
import app.dashboard.LessonRecord;
import app.dashboard.LevelItem;
import app.dashboard.RatedItem;
import app.dashboard.TextItem;
import app.dashboard.TitledItem;
import io.realm.ImportContext;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The schema mediator of the app's nine models (reached as realm.configuration.schemaMediator): it
 * names each model's schema and dispatches column info, proxy creation and inserts to the model's
 * proxy.
 */
public class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * Keyed by model class, not proxy class; several proxies are named differently from their
     * models, such as UnitProxy for RatedItem.
     */
    private static final Map<Class<? extends RealmModel>, OsObjectSchemaInfo> SCHEMAS;

    static {
        // A LinkedHashMap keeps the nine entries in the order they are put.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> schemas = new LinkedHashMap<>();
        schemas.put(RatedItem.class, UnitProxy.SCHEMA_INFO);
        schemas.put(LevelItem.class, UserInfoProxy.SCHEMA_INFO);
        schemas.put(LessonRecord.class, BannerProxy.expectedObjectSchemaInfo);
        schemas.put(ExerciseItem.class, CardItemProxy.expectedObjectSchemaInfo);
        schemas.put(TitledItem.class, BrameRelQuestionProxy.EXPECTED_OBJECT_SCHEMA_INFO);
        schemas.put(ExtendedItem.class, TestQuestionRealmProxy.expectedObjectSchemaInfo);
        schemas.put(LabelPair.class, TokenRealmProxy.expectedObjectSchemaInfo);
        schemas.put(TextItem.class, TextItemProxy.SCHEMA_INFO);
        schemas.put(CourseItem.class, CourseItemProxy.SCHEMA_INFO);
        // Wrapped read-only, so the map handed to Realm cannot be altered.
        SCHEMAS = Collections.unmodifiableMap(schemas);
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The values are the same schema instances the proxies built when their classes loaded.
        return SCHEMAS;
    }

    @Override
    public ColumnInfo createColumnInfo(Class<?> clazz, OsSchemaInfo schemaInfo) {
        // Comparisons use ==, so only the exact model class matches; a subclass such as a proxy
        // class falls through to notInSchema.
        if (clazz == RatedItem.class) {
            return UnitProxy.createColumnInfo(schemaInfo);
        } else if (clazz == LevelItem.class) {
            return UserInfoProxy.createColumnInfo(schemaInfo);
        } else if (clazz == LessonRecord.class) {
            return BannerProxy.createColumnInfo(schemaInfo);
        } else if (clazz == ExerciseItem.class) {
            return CardItemProxy.createColumnInfo(schemaInfo);
        } else if (clazz == TitledItem.class) {
            return BrameRelQuestionProxy.createColumnInfo(schemaInfo);
        } else if (clazz == ExtendedItem.class) {
            return TestQuestionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz == LabelPair.class) {
            return TokenRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz == TextItem.class) {
            return TextItemProxy.createColumnInfo(schemaInfo);
        } else if (clazz == CourseItem.class) {
            return CourseItemProxy.createColumnInfo(schemaInfo);
        }
        // Thrown for any class outside the nine.
        throw notInSchema(clazz);
    }

    @Override
    public <E> E newInstance(Class<E> clazz) {
        Object proxy;
        // Only a bare proxy is built here; for CourseItem and TextItem its realm and row are bound
        // later through realm$injectObjectContext.
        if (clazz == RatedItem.class) {
            proxy = new UnitProxy();
        } else if (clazz == LevelItem.class) {
            proxy = new UserInfoProxy();
        } else if (clazz == LessonRecord.class) {
            proxy = new BannerProxy();
        } else if (clazz == ExerciseItem.class) {
            proxy = new CardItemProxy();
        } else if (clazz == TitledItem.class) {
            proxy = new BrameRelQuestionProxy();
        } else if (clazz == ExtendedItem.class) {
            proxy = new TestQuestionRealmProxy();
        } else if (clazz == LabelPair.class) {
            proxy = new TokenRealmProxy();
        } else if (clazz == TextItem.class) {
            proxy = new TextItemProxy();
        } else if (clazz == CourseItem.class) {
            proxy = new CourseItemProxy();
        } else {
            throw notInSchema(clazz);
        }
        // clazz.cast returns the proxy as the requested type without an unchecked cast.
        return clazz.cast(proxy);
    }

    /** insert: the object becomes a new row (a taken primary key is refused). */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        insert(realm, object, cache, false);
    }

    /**
     * Passes update as true, so each proxy's insertOrUpdate is chosen.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        insert(realm, object, cache, true);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache, boolean update) {
        // The raw cast lets the same map be passed to every proxy's insert.
        Map<RealmModel, Long> models = (Map) cache;
        // A managed object is a proxy subclass, so its superclass is the model: a CourseItemProxy
        // resolves to CourseItem, while an unmanaged CourseItem is used as is.
        Class<?> clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();
        // One ImportContext per call; the branches whose proxies take the Realm itself leave it
        // unused.
        ImportContext context = new ImportContext(realm);
        if (clazz == RatedItem.class) {
            // The row index each proxy returns is not used here.
            if (update) UnitProxy.insertOrUpdate(context, (RatedItem) object, models);
            else UnitProxy.insert(context, (RatedItem) object, models);
        } else if (clazz == LevelItem.class) {
            if (update) UserInfoProxy.insertOrUpdate(context, (LevelItem) object, models);
            else UserInfoProxy.insert(context, (LevelItem) object, models);
        } else if (clazz == LessonRecord.class) {
            if (update) BannerProxy.insertOrUpdate(context, (LessonRecord) object, models);
            else BannerProxy.insert(context, (LessonRecord) object, models);
        } else if (clazz == ExerciseItem.class) {
            if (update) CardItemProxy.insertOrUpdate(context, (ExerciseItem) object, models);
            else CardItemProxy.insert(context, (ExerciseItem) object, models);
        } else if (clazz == TitledItem.class) {
            // BrameRelQuestionProxy, TestQuestionRealmProxy and TokenRealmProxy are handed the
            // Realm rather than the ImportContext.
            if (update) BrameRelQuestionProxy.insertOrUpdate((Realm) realm, (TitledItem) object, models);
            else BrameRelQuestionProxy.insert((Realm) realm, (TitledItem) object, models);
        } else if (clazz == ExtendedItem.class) {
            if (update) TestQuestionRealmProxy.insertOrUpdate((Realm) realm, (ExtendedItem) object, models);
            else TestQuestionRealmProxy.insert((Realm) realm, (ExtendedItem) object, models);
        } else if (clazz == LabelPair.class) {
            if (update) TokenRealmProxy.insertOrUpdate((Realm) realm, (LabelPair) object, models);
            else TokenRealmProxy.insert((Realm) realm, (LabelPair) object, models);
        } else if (clazz == TextItem.class) {
            if (update) TextItemProxy.insertOrUpdate(context, (TextItem) object, models);
            else TextItemProxy.insert(context, (TextItem) object, models);
        } else if (clazz == CourseItem.class) {
            if (update) CourseItemProxy.insertOrUpdate(context, (CourseItem) object, models);
            else CourseItemProxy.insert(context, (CourseItem) object, models);
        } else {
            // An object whose resolved class is none of the nine is refused.
            throw notInSchema(clazz);
        }
    }

    private static IllegalArgumentException notInSchema(Class<?> clazz) {
        // The class appears by simple name, giving for example "Foo is not part of the schema for
        // this Realm."
        return new IllegalArgumentException(clazz.getSimpleName() + " is not part of the schema for this Realm.");
    }
}

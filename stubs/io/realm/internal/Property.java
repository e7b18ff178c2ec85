// Stand-in for Realm's io.realm.internal.Property: one persisted property of an object schema,
// kept as a plain Java object behind a handle.
package io.realm.internal;

import io.realm.RealmFieldType;

public class Property {
    /** Added to a type code when the property may hold null. */
    public static final int NULLABLE = 64;

    public final String name;
    public final int type;

    Property(String name, int type) {
        this.name = name;
        this.type = type;
    }

    /** The type code of a field type, with the nullable flag when it is not required. */
    public static int convertFromRealmFieldType(RealmFieldType fieldType, boolean isRequired) {
        return fieldType.ordinal() + (isRequired ? 0 : NULLABLE);
    }

    public static long nativeCreatePersistedProperty(String name, int type, boolean isPrimary, boolean isIndexed) {
        return NativeContext.register(new Property(name, type));
    }

    public RealmFieldType getType() {
        return RealmFieldType.values()[type % NULLABLE];
    }
}

// Stand-in for Realm's io.realm.internal.OsObjectSchemaInfo: the class name and the persisted
// properties of one model, in column order, kept behind a handle.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

public class OsObjectSchemaInfo {
    public final long nativePtr;

    public OsObjectSchemaInfo(long nativePtr) {
        this.nativePtr = nativePtr;
    }

    public static long nativeCreateRealmObjectSchema(String className) {
        return NativeContext.register(new SchemaData(className));
    }

    /**
     * computedProperties is ignored here, whereas Realm adds those properties to the schema as
     * well.
     */
    public static void nativeAddProperties(long schemaPtr, long[] persistedProperties, long[] computedProperties) {
        SchemaData data = NativeContext.get(schemaPtr);
        for (long property : persistedProperties) {
            data.properties.add(NativeContext.<Property>get(property));
        }
    }

    public String getClassName() {
        return data().className;
    }

    public List<Property> getProperties() {
        return data().properties;
    }

    /** The column index of a property, which is its position in the schema. */
    public long getColumnIndex(String columnName) {
        List<Property> properties = getProperties();
        for (int i = 0; i < properties.size(); i++) {
            if (properties.get(i).name.equals(columnName)) {
                return i;
            }
        }
        throw new IllegalArgumentException("Field '" + columnName + "' does not exist in '" + getClassName() + "'");
    }

    public long getMaxColumnIndex() {
        return getProperties().size();
    }

    private SchemaData data() {
        return NativeContext.get(nativePtr);
    }

    private static final class SchemaData {
        final String className;
        final List<Property> properties = new ArrayList<>();

        SchemaData(String className) {
            this.className = className;
        }
    }

    public static class Builder {
        private final String className;
        private final long[] persistedProperties;
        private int count;

        public Builder(String className, int persistedPropertyCapacity, int computedPropertyCapacity) {
            this.className = className;
            this.persistedProperties = new long[persistedPropertyCapacity];
        }

        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            // Property drops the primary-key and indexed flags, which Realm keeps in its schema.
            persistedProperties[count++] = Property.nativeCreatePersistedProperty(name, Property.convertFromRealmFieldType(type, isRequired), isPrimaryKey, isIndexed);
            return this;
        }

        public OsObjectSchemaInfo build() {
            OsObjectSchemaInfo info = new OsObjectSchemaInfo(nativeCreateRealmObjectSchema(className));
            nativeAddProperties(info.nativePtr, persistedProperties, new long[0]);
            return info;
        }
    }
}

// Stand-in for Realm's io.realm.internal.NativeContext (no native library here): a registry that
// hands out long handles for the plain Java objects that stand in for Realm's native objects.
package io.realm.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class NativeContext {
    public static final NativeContext dummyContext = new NativeContext();

    private static final AtomicLong nextHandle = new AtomicLong(1);
    private static final Map<Long, Object> objects = new ConcurrentHashMap<>();

    public static long register(Object object) {
        long handle = nextHandle.getAndIncrement();
        objects.put(handle, object);
        return handle;
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(long handle) {
        T object = (T) objects.get(handle);
        if (object == null) {
            throw new IllegalStateException("Unknown handle " + handle);
        }
        return object;
    }
}

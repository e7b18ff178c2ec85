package shared.util;

import io.realm.Realm;
import io.realm.RealmQuery;

/**
 * Helpers the build outlined from their callers: a query on a class of the realm, and a
 * StringBuilder that starts with a text.
 */
public class TextBuilder {
    /** realm.where(clazz), after checking that checkRealm is still open. */
    public static <E> RealmQuery<E> createQuery(Realm checkRealm, Realm realm, Class<E> clazz) {
        checkRealm.checkIfValid();
        return new RealmQuery<>(realm, clazz);
    }

    public static StringBuilder create(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder startWith(String text) {
        return create(text);
    }
}

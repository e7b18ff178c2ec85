// Stand-in for Realm's io.realm.RealmResults, with what it inherits from
// OrderedRealmCollectionImpl: a List of the proxies of the rows of an OsResults, and its
// RealmCollectionIterator.
package io.realm;

import io.realm.internal.OsResults;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class RealmResults<E> extends AbstractList<E> {
    public final BaseRealm baseRealm;
    public final OsResults osResults;
    public final Class<E> classSpec;

    public RealmResults(BaseRealm realm, OsResults osResults, Class<E> clazz) {
        this.baseRealm = realm;
        this.osResults = osResults;
        this.classSpec = clazz;
    }

    @Override
    public E get(int location) {
        // Unlike Realm, get does not first check that the realm is still valid; size, and so the
        // iterator's hasNext, does.
        return baseRealm.get(classSpec, osResults.getRowIndex(location));
    }

    @Override
    public int size() {
        baseRealm.checkIfValid();
        return osResults.size();
    }

    public boolean deleteAllFromRealm() {
        baseRealm.checkIfValid();
        for (int i = 0; i < osResults.size(); i++) {
            osResults.getTable().removeRow(osResults.getRowIndex(i));
        }
        return osResults.size() > 0;
    }

    public class RealmCollectionIterator implements Iterator<E> {
        private int position;

        @Override
        public boolean hasNext() {
            return position < size();
        }

        @Override
        public E next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            return get(position++);
        }
    }
}

// Stand-in for Realm's OrderedRealmCollectionImpl under its obfuscated name c.a.l: the rows of an
// OsResults as the realm's proxies. a() = deleteAllFromRealm; a_2 is its iterator.
package c.a;

import io.realm.BaseRealm;
import io.realm.internal.OsResults;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class l<E> extends AbstractList<E> {
    public final BaseRealm b;
    public final OsResults e;
    public final Class<E> classSpec;

    public l(BaseRealm realm, OsResults osResults, Class<E> clazz) {
        this.b = realm;
        this.e = osResults;
        this.classSpec = clazz;
    }

    @Override
    public E get(int location) {
        return b.get(classSpec, e.getRowIndex(location));
    }

    @Override
    public int size() {
        b.checkIfValid();
        return e.size();
    }

    public boolean a() {
        b.checkIfValid();
        for (int i = 0; i < e.size(); i++) {
            e.getTable().removeRow(e.getRowIndex(i));
        }
        return e.size() > 0;
    }

    public class a_2 implements Iterator<E> {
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

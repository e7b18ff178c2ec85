package b.c.a.v.k;

import java.util.List;

/** The resetter of FactoryPools' list pools: it empties a list before it goes back to its pool. */
final class ListResetter<T> implements FactoryPools.Resetter<List<T>> {
    @Override
    public void reset(List<T> list) {
        list.clear();
    }
}

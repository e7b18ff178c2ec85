package b.c.a.v.k;

import java.util.ArrayList;
import java.util.List;

/** The factory of FactoryPools' list pools: a new empty list each time. */
final class ListFactory<T> implements FactoryPools.Factory<List<T>> {
    @Override
    public List<T> create() {
        return new ArrayList<T>();
    }
}

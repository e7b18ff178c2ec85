package b.c.a.v.k;

import java.util.ArrayList;
import java.util.List;

/** The factory of a_2's list pools: a new empty list each time. */
final class b_2<T> implements a_2.b_2<List<T>> {
    @Override
    public List<T> a() {
        return new ArrayList<T>();
    }
}

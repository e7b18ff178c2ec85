package b.c.a.v.k;

import java.util.List;

/** The resetter of a_2's list pools: it empties a list before it goes back to its pool. */
final class c_2<T> implements a_2.e<List<T>> {
    @Override
    public void a(List<T> list) {
        list.clear();
    }
}

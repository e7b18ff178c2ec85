package b.c.a.v.k;

/** Tracks whether a pooled object is in use (a_2 sets b_2.a on release and clears it on acquire). */
public abstract class d_2 {
    public static final class b_2 extends d_2 {
        public volatile boolean a;
    }
}

package b.c.a.v.k;

/** Tracks whether a pooled object is in use (FactoryPools sets DefaultStateVerifier.isReleased on release and clears it on acquire). */
public abstract class StateVerifier {
    public static final class DefaultStateVerifier extends StateVerifier {
        public volatile boolean isReleased;
    }
}

// Stand-in for Realm's io.realm.internal.OsSharedRealm: one realm instance's view of the shared
// data (its version and its notifier).
package io.realm.internal;

import java.util.function.LongSupplier;

public class OsSharedRealm {
    public final RealmNotifier realmNotifier;
    private final LongSupplier version;
    private boolean closed;

    public OsSharedRealm(LongSupplier version, RealmNotifier realmNotifier) {
        this.version = version;
        this.realmNotifier = realmNotifier;
    }

    public VersionID getVersionID() {
        return new VersionID(version.getAsLong());
    }

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        closed = true;
    }

    /**
     * This holds only the commit count; Realm's VersionID also carries an index.
     */
    public static class VersionID implements Comparable<VersionID> {
        public final long version;

        public VersionID(long version) {
            this.version = version;
        }

        @Override
        public int compareTo(VersionID other) {
            return Long.compare(version, other.version);
        }
    }
}

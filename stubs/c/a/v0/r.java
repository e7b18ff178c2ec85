// Stand-in for Realm's SubscriptionAwareOsResults (obfuscated c.a.v0.r); there is no sync, so it
// is a plain OsResults.
package c.a.v0;

import io.realm.internal.OsResults;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

public class r extends OsResults {
    protected r(TableQuery query) {
        super(query);
    }

    public static OsResults a(OsSharedRealm sharedRealm, TableQuery query, DescriptorOrdering ordering, w.a_2 subscription) {
        return OsResults.a(sharedRealm, query, ordering);
    }
}

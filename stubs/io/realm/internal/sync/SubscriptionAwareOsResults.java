// Stand-in for Realm's io.realm.internal.sync.SubscriptionAwareOsResults; there is no sync, so it
// is a plain OsResults.
package io.realm.internal.sync;

import io.realm.internal.OsResults;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

public class SubscriptionAwareOsResults extends OsResults {
    protected SubscriptionAwareOsResults(TableQuery query) {
        super(query);
    }

    public static OsResults createFromQuery(OsSharedRealm sharedRealm, TableQuery query, DescriptorOrdering ordering,
                                            SubscriptionAction subscriptionAction) {
        return OsResults.createFromQuery(sharedRealm, query, ordering);
    }
}

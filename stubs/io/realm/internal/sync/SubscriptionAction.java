// Stand-in for Realm's io.realm.internal.sync.SubscriptionAction: whether a query result creates a
// sync subscription. NO_SUBSCRIPTION, whose name is null, is the only one used.
package io.realm.internal.sync;

public class SubscriptionAction {
    public static final SubscriptionAction NO_SUBSCRIPTION = new SubscriptionAction(null);

    private final String subscriptionName;

    public SubscriptionAction(String subscriptionName) {
        this.subscriptionName = subscriptionName;
    }

    public String getName() {
        return subscriptionName;
    }
}

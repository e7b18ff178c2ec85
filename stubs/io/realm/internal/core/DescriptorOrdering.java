// Stand-in for Realm's io.realm.internal.core.DescriptorOrdering: no sort or distinct is used, so
// results keep insertion order.
package io.realm.internal.core;

public class DescriptorOrdering {
}

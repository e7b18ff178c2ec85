/*
 * Declares four read-only accessors: order, score, subtitle and title.
 */
package app.model;

/** Realm's accessors of TextItem. */
public interface TextItemRealmProxyInterface {
    int realmGet$order();

    int realmGet$score();

    String realmGet$subtitle();

    String realmGet$title();
}

/*
 * Declares eleven getter-only accessors; TestQuestionInterface extends it with the question's own
 * accessors and its three setters.
 */
package app.model;

/** Realm's accessors of ExtendedItem, the TestQuestion table. */
public interface ExtendedItemRealmProxyInterface {
    int realmGet$order();

    int realmGet$count();

    String realmGet$icon();

    int realmGet$size();

    String realmGet$tag();

    String realmGet$subtitle();

    int realmGet$level();

    String realmGet$link();

    String realmGet$caption();

    String realmGet$code();

    String realmGet$name();
}

/*
 * Declares ten getter-only accessors, which BrameRelQuestionRealmInterface inherits and extends
 * with its question getters and setters.
 */
package app.model;

/** Realm's accessors of TitledItem, the BrameRelQuestion table. */
public interface TitledItemRealmProxyInterface {
    int realmGet$order();

    int realmGet$level();

    String realmGet$icon();

    int realmGet$count();

    String realmGet$caption();

    String realmGet$subtitle();

    String realmGet$url();

    String realmGet$title();

    String realmGet$code();

    String realmGet$tag();
}

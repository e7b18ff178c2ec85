/*
 * Declares five read-only accessors: description, sortOrder, level, subtitle and title.
 */
package app.model;

/** Realm's accessors of CourseItem. */
public interface CourseItemRealmProxyInterface {
    String realmGet$description();

    int realmGet$sortOrder();

    int realmGet$level();

    String realmGet$subtitle();

    String realmGet$title();
}

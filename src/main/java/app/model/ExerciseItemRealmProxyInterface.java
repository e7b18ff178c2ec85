/*
 * Declares ten getter-only accessors, so through this interface an ExerciseItem row can be read
 * but none of its values set.
 */
package app.model;

/** Realm's accessors of ExerciseItem, the CardItem table. */
public interface ExerciseItemRealmProxyInterface {
    String realmGet$name();

    int realmGet$order();

    String realmGet$code();

    int realmGet$duration();

    String realmGet$kind();

    String realmGet$caption();

    String realmGet$url();

    String realmGet$label();

    String realmGet$audioUrl();

    int realmGet$score();
}

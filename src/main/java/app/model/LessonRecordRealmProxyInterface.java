package app.model;

/** Realm's accessors of LessonRecord, the Banner table. */
public interface LessonRecordRealmProxyInterface {
    int realmGet$position();

    String realmGet$name();

    String realmGet$tag();

    String realmGet$category();

    String realmGet$iconUrl();
}

package app.model;

/** The Banner table's accessors, which BannerProxy implements over its row. */
public interface BannerInterface extends LessonRecordRealmProxyInterface {
    int getId();

    String getTitle();

    String getCategory();

    String getUrl();

    String getDatePublished();
}

package app.model;

/** The Banner table's accessors, which BannerProxy implements over its row. */
public interface BannerInterface extends g0 {
    int getId();

    String getTitle();

    String getCategory();

    String getUrl();

    String getDatePublished();
}

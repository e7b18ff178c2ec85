package app.dashboard;

public class Section {
    public String title;
    public String subtitle;
    public String iconUrl;
    public int order;

    /**
     * The first argument is ignored; order is the fourth argument and iconUrl the last.
     */
    public Section(int unused, String title, String subtitle, int order, String iconUrl) {
        this.title = title;
        this.subtitle = subtitle;
        this.order = order;
        this.iconUrl = iconUrl;
    }

    public int getOrder() {
        return order;
    }

    public String getTitle() {
        return title;
    }
}

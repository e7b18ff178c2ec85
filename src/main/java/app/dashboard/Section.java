package app.dashboard;

public class Section {
    public String title;
    public String subtitle;
    public String titleColor;
    public int imageRes;

    /**
     * The first argument is ignored; imageRes is the fourth argument and titleColor the last.
     */
    public Section(int unused, String title, String subtitle, int imageRes, String titleColor) {
        this.title = title;
        this.subtitle = subtitle;
        this.imageRes = imageRes;
        this.titleColor = titleColor;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getTitle() {
        return title;
    }
}

/*
 * Holds a key, title and subtitle; the five-argument constructor ignores its first and last
 * arguments.
 */
package app.dashboard;

public class MenuLabel {
    public String key;
    public String title;
    public String subtitle;

    public MenuLabel() {}

    public MenuLabel(int unused, String title, String subtitle, String key, String unused2) {
        this.title = title;
        this.subtitle = subtitle;
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}

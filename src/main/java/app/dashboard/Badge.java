/*
 * Holds an id and text, taken from the constructor's first and last arguments.
 */
package app.dashboard;

public class Badge {
    public int id;
    public String text;

    public Badge(int id, int unused, String text, int unused2, int unused3) {
        this.id = id;
        this.text = text;
    }
}

package app.dashboard;

public class Badge {
    public int count;
    public String text;

    /**
     * Only the first and third arguments are kept; the rest are ignored.
     */
    public Badge(int count, int unused, String text, int unused2, int unused3) {
        this.count = count;
        this.text = text;
    }
}

package app.dashboard;

public class LabeledItem extends BaseItem {
    public String label;

    /**
     * Argument order differs from field order: level comes second, and code and path come after
     * label.
     */
    public LabeledItem(String name, int level, String label, String code, String path) {
        super(name, level, code, path);
        this.label = label;
    }
}

package app.dashboard;

import app.model.TextItemRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class TextItem extends RealmObject implements TextItemRealmProxyInterface {

    public String title;
    public String subtitle;
    public int score;
    public int order;

    /**
     * There are no setters; unless the public fields are written, the accessors return 0 or null.
     */
    public TextItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$order() {
        return order;
    }

    @Override
    public int realmGet$score() {
        return score;
    }

    @Override
    public String realmGet$subtitle() {
        return subtitle;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    /** TextItemProxy overrides these to read the row of a managed object. */
    public int getId() {
        return realmGet$order();
    }

    /** The unit number (column unitID). */
    public int getLevel() {
        return realmGet$score();
    }

    /** The base name of the text's recording, assets/everyday/<name>.mp3. */
    public String getName() {
        return realmGet$title();
    }

    /** The dialogue, with its tabs and line breaks written as \t and \n. */
    public String getContent() {
        return realmGet$subtitle();
    }
}

package app.dashboard;

import app.model.k0;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class TextItem extends RealmObject implements k0 {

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
    public int a() {
        return order;
    }

    @Override
    public int b() {
        return score;
    }

    @Override
    public String c() {
        return subtitle;
    }

    @Override
    public String h() {
        return title;
    }

    /** TextItemProxy overrides these to read the row of a managed object. */
    public int getId() {
        return a();
    }

    /** The unit number (column unitID). */
    public int getLevel() {
        return b();
    }

    /** The base name of the text's recording, assets/everyday/<name>.mp3. */
    public String getName() {
        return h();
    }

    /** The dialogue, with its tabs and line breaks written as \t and \n. */
    public String getContent() {
        return c();
    }
}

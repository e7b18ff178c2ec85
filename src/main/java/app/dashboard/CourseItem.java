package app.dashboard;

import app.model.e0;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class CourseItem extends RealmObject implements e0 {

    public String title;
    public String subtitle;
    public int level;
    public int sortOrder;
    public String description;

    public CourseItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * These getters delegate to h, c and b rather than reading fields, so overriding those methods
     * also changes what the getters return.
     */
    public String getTitle() {
        return h();
    }

    public String getSubtitle() {
        return c();
    }

    public int getLevel() {
        return b();
    }

    @Override
    public String G() {
        return description;
    }

    @Override
    public int a() {
        return sortOrder;
    }

    @Override
    public int b() {
        return level;
    }

    @Override
    public String c() {
        return subtitle;
    }

    @Override
    public String h() {
        return title;
    }

    /** CourseItemProxy overrides these to read the row of a managed object. */
    public int getId() {
        return a();
    }

    /** The base name of the track, assets/audio/<name>.mp3, or "title" for a unit heading. */
    public String getName() {
        return getTitle();
    }

    /** The unit the track belongs to. */
    public int getAudioFile() {
        return getLevel();
    }

    public String getDescription() {
        return G();
    }

    public String getExerciseId() {
        return getSubtitle();
    }
}

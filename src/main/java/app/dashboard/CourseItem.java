package app.dashboard;

import app.model.CourseItemRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class CourseItem extends RealmObject implements CourseItemRealmProxyInterface {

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
     * These getters delegate to realmGet$title, realmGet$subtitle and realmGet$level rather than
     * reading fields, so overriding those methods also changes what the getters return.
     */
    public String getTitle() {
        return realmGet$title();
    }

    public String getSubtitle() {
        return realmGet$subtitle();
    }

    public int getLevel() {
        return realmGet$level();
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public int realmGet$sortOrder() {
        return sortOrder;
    }

    @Override
    public int realmGet$level() {
        return level;
    }

    @Override
    public String realmGet$subtitle() {
        return subtitle;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    /** CourseItemProxy overrides these to read the row of a managed object. */
    public int getId() {
        return realmGet$sortOrder();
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
        return realmGet$description();
    }

    public String getExerciseId() {
        return getSubtitle();
    }
}

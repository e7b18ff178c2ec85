/*
 * Realm model for an exercise or word entry: ten public fields, each read by a realmGet$ accessor,
 * plus getters that expose them under screen-level names. Every getter goes through a realmGet$
 * method rather than the field, so a subclass that overrides the accessors changes what callers
 * see. The constructor injects Realm's object context only when the instance is a
 * RealmObjectProxy.
 */
package app.dashboard;

import app.model.ExerciseItemRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class ExerciseItem extends RealmObject implements ExerciseItemRealmProxyInterface {
    public String name;
    public int order;
    public String code;
    public int duration;
    public String kind;
    public String caption;
    public String url;
    public String label;
    public String audioUrl;
    public int score;

    public ExerciseItem() {
        // A plain new ExerciseItem() fails this check, skips injection and works on its own
        // fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$order() {
        return order;
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public int realmGet$duration() {
        return duration;
    }

    @Override
    public String realmGet$kind() {
        return kind;
    }

    @Override
    public String realmGet$caption() {
        return caption;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public String realmGet$audioUrl() {
        return audioUrl;
    }

    @Override
    public int realmGet$score() {
        return score;
    }

    /**
     * These getters delegate to realmGet$caption, realmGet$audioUrl and realmGet$kind, so
     * overriding those methods changes what callers see.
     */
    public String getCaption() {
        return realmGet$caption();
    }

    public String getAudioUrl() {
        return realmGet$audioUrl();
    }

    public String getKind() {
        return realmGet$kind();
    }

    /** CardItemProxy overrides these to read the row of a managed object. */
    public int getId() {
        // The id is the order value; there is no separate id field.
        return realmGet$order();
    }

    public int getLevel() {
        // The level is read from score.
        return realmGet$score();
    }

    public int getUnitId() {
        // The unit id is read from duration.
        return realmGet$duration();
    }

    /**
     * Returns the same value as getAudioUrl, since both read audioUrl.
     */
    public String getMp3Filename() {
        return realmGet$audioUrl();
    }

    public String getWordOriginal() {
        return realmGet$name();
    }

    public String getWordType() {
        // Returns the same value as getKind.
        return realmGet$kind();
    }

    public String getWordTranscript() {
        return realmGet$code();
    }

    public String getWordInTM() {
        return realmGet$url();
    }

    public String getWordInRU() {
        return realmGet$label();
    }

    /**
     * Returns the same value as getCaption, since example and caption share one field.
     */
    public String getExample() {
        return realmGet$caption();
    }
}

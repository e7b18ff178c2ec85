package app.dashboard;

import app.model.i0;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class ExerciseItem extends RealmObject implements i0 {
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

    /**
     * Nothing here assigns the fields, so they stay 0 or null until the public fields are set.
     */
    public ExerciseItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String D() {
        return name;
    }

    @Override
    public int a() {
        return order;
    }

    @Override
    public String A() {
        return code;
    }

    @Override
    public int b() {
        return duration;
    }

    @Override
    public String H() {
        return kind;
    }

    @Override
    public String z() {
        return caption;
    }

    @Override
    public String r() {
        return url;
    }

    @Override
    public String B() {
        return label;
    }

    @Override
    public String t() {
        return audioUrl;
    }

    @Override
    public int v() {
        return score;
    }

    /**
     * These getters delegate to z, t and H, so overriding those methods changes what callers see.
     */
    public String getCaption() {
        return z();
    }

    public String getAudioUrl() {
        return t();
    }

    public String getKind() {
        return H();
    }

    /** CardItemProxy overrides these to read the row of a managed object. */
    public int getId() {
        return a();
    }

    public int getLevel() {
        return v();
    }

    public int getUnitId() {
        return b();
    }

    public String getMp3Filename() {
        return t();
    }

    public String getWordOriginal() {
        return D();
    }

    public String getWordType() {
        return H();
    }

    public String getWordTranscript() {
        return A();
    }

    public String getWordInTM() {
        return r();
    }

    public String getWordInRU() {
        return B();
    }

    public String getExample() {
        return z();
    }
}

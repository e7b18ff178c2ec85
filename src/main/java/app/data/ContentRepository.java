/*
 * Wraps the default Realm in one shared instance that getInstance creates lazily, and exposes read
 * queries over it. These return rated units outside edition 4, the first LabelPair, a unit's
 * ExtendedItem questions for one edition, and a unit's TitledItem vocabulary. Every result is
 * backed by that single Realm.
 */
package app.data;

import android.app.Activity;

import app.dashboard.ExtendedItem;
import app.dashboard.LabelPair;
import app.dashboard.RatedItem;
import app.dashboard.TitledItem;

import io.realm.Realm;
import io.realm.RealmResults;

public class ContentRepository {
    public final Realm realm;

    public static ContentRepository instance;

    public ContentRepository() {
        this.realm = Realm.getDefaultInstance();
    }

    public static ContentRepository getInstance(Activity activity) {
        // The first caller creates the instance; later calls return the same one whatever activity
        // they pass.
        if (instance == null) {
            activity.getApplication();
            instance = new ContentRepository();
        }
        return instance;
    }

    public RealmResults<RatedItem> findOtherEditionUnits() {
        return realm.where(RatedItem.class)
                .notEqualTo("edition", 4)
                .findAll();
    }

    public LabelPair findFirstEdition() {
        return realm.where(LabelPair.class)
                .findFirst();
    }

    public RealmResults<ExtendedItem> findTestQuestions(int unitId, int edition) {
        return realm.where(ExtendedItem.class)
                .equalTo("unitID", unitId)
                .equalTo("edition", edition)
                .findAll();
    }

    public RealmResults<TitledItem> findVocabularyByUnit(int unitId) {
        return realm.where(TitledItem.class)
                .equalTo("unitID", unitId)
                .findAll();
    }

}

/*
 * Checks the bundled content and the write paths of the default realm. The repository's finders
 * are tested against known counts and values, and transactional writes must survive a reopen. The
 * tests also cover direct inserts through the schema mediator, primary-key clashes, and the thread
 * on which an asynchronous transaction's success callback runs.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.dashboard.ExtendedItem;
import app.dashboard.LabelPair;
import app.dashboard.LessonRecord;
import app.dashboard.LevelItem;
import app.dashboard.RatedItem;
import app.dashboard.TitledItem;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmResults;
import io.realm.exceptions.RealmException;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's content, read and written through ContentRepository, the proxies and the mediator. */
@RunWith(RobolectricTestRunner.class)
public class ContentRepositoryTest {

    @Test
    public void findersReadTheBundledContent() {
        ContentRepository repository = new ContentRepository();
        // The units come back in order, which is why index 11 is expected to hold unit 12.
        RealmResults<RatedItem> units = repository.findOtherEditionUnits();
        assertEquals(12, units.size());
        assertEquals("UNIT 12", units.get(11).getTitle());
        assertEquals(5, units.get(11).getEdition());

        RealmResults<ExtendedItem> questions = repository.findTestQuestions(3, 4);
        assertEquals(2, questions.size());
        assertEquals("get up", questions.get(0).getOptionA());
        assertEquals("", questions.get(0).getCorrectAnswer());

        RealmResults<TitledItem> vocabulary = repository.findVocabularyByUnit(5);
        assertEquals(2, vocabulary.size());
        assertEquals("guitar", vocabulary.get(1).getOptionA());
        // The bundled content carries no token, so findFirstEdition returns null here.
        assertNull(repository.findFirstEdition());
    }

    @Test
    public void managedWritesPersistAfterReopening() {
        ContentRepository repository = new ContentRepository();
        // Writes to managed objects must happen between beginTransaction and commitTransaction.
        RatedItem unit = repository.realm.where(RatedItem.class).equalTo("uniqueID", 3).equalTo("edition", 5).findFirst();
        repository.realm.beginTransaction();
        // updateScore is read back through getScore2, and updateRating through getScore, as the
        // asserts below check.
        unit.updateScore(75f);
        unit.updateRating(40f);
        repository.findTestQuestions(3, 5).get(1).setAnswer("b");
        repository.realm.commitTransaction();
        // After close, the reads below go through a newly opened instance.
        repository.realm.close();

        ContentRepository reopened = new ContentRepository();
        // Index 2 is unit 3, the unit changed above. Only the second question of that test got an
        // answer; the first keeps the empty default.
        RatedItem stored = reopened.findOtherEditionUnits().get(2);
        assertEquals(75f, stored.getScore2(), 0f);
        assertEquals(40f, stored.getScore(), 0f);
        assertEquals("b", reopened.findTestQuestions(3, 5).get(1).getUserAnswer());
        assertEquals("", reopened.findTestQuestions(3, 5).get(0).getUserAnswer());
    }

    @Test
    public void tokenInsertedThroughTheMediatorIsFound() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Confirms that the realm is open and in a transaction before the schema mediator is
        // called directly. The empty map is the per-call object cache that the insert takes.
        realm.checkIfValidAndInTransaction();
        realm.configuration.schemaMediator.insert(realm, new LabelPair("token-1", "device-1"), new HashMap<RealmModel, Long>());
        realm.commitTransaction();

        LabelPair token = new ContentRepository().findFirstEdition();
        assertEquals("token-1", token.getToken());
        assertEquals("device-1", token.getDeviceId());
    }

    @Test
    public void duplicatePrimaryKeyIsRefused() {
        Realm realm = Realm.getDefaultInstance();
        LevelItem user = new LevelItem();
        // order is set to 1, a key the bundled content already holds, so the insert must throw
        // RealmException.
        user.order = 1;
        realm.beginTransaction();
        try {
            realm.configuration.schemaMediator.insert(realm, user, new HashMap<RealmModel, Long>());
            fail("UserInfo id 1 is bundled");
        } catch (RealmException expected) {
            // Cancelling drops the failed write and takes the realm out of its transaction before
            // the count check below.
            realm.cancelTransaction();
        }
        assertEquals(1, realm.where(LevelItem.class).findAll().size());
    }

    @Test
    public void asyncTransactionReportsSuccessOnTheCallersLooper() throws InterruptedException {
        Realm realm = Realm.getDefaultInstance();
        // A one-element array lets the lambda set a flag that the test can read.
        boolean[] succeeded = new boolean[1];
        realm.executeTransactionAsync(background -> background.insertOrUpdate(new LessonRecord(7, "News", "news.png", "http://example.org", "2020-01-01")),
                () -> succeeded[0] = Looper.myLooper() == Looper.getMainLooper(),
                error -> fail(error.toString()));
        // Robolectric runs the main looper's queue only when told to. The loop therefore idles it
        // every 10 ms, for up to 5 seconds, until the callback sets the flag.
        for (long deadline = System.currentTimeMillis() + 5000; !succeeded[0] && System.currentTimeMillis() < deadline; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(succeeded[0]);
        // The row written on the background realm is visible to this main-thread realm once the
        // success callback has run.
        assertEquals("News", realm.where(LessonRecord.class).equalTo("id", 7).findFirst().getTitle());
    }
}

/*
 * Realm transaction that writes one LessonRecord built from the id, title, thumbnail, URL and
 * publish date given at construction; insertOrUpdate updates an object with a matching primary key
 * instead of adding a duplicate.
 */
package app.ui;

import app.dashboard.LessonRecord;

import com.torrerio.elementary5.RegisterActivity;
import io.realm.Realm;

public class ProductRequestFactory implements Realm.Transaction {
    public final int id;
    public final String thumb;
    public final String datePublished;
    public final String title;
    public final String url;

    /**
     * The activity argument is accepted but not stored.
     */
    public ProductRequestFactory(RegisterActivity activity, int id, String title, String thumb,
                                 String url, String datePublished) {
        this.id = id;
        this.title = title;
        this.thumb = thumb;
        this.url = url;
        this.datePublished = datePublished;

    }

    @Override
    public void execute(Realm realm) {
        realm.insertOrUpdate(new LessonRecord(id, title, thumb, url, datePublished));
    }
}

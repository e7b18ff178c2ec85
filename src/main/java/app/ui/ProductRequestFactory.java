package app.ui;

import app.dashboard.LessonRecord;

import com.torrerio.elementary5.RegisterActivity;
import io.realm.Realm;

public class ProductRequestFactory implements Realm.Transaction {
    public final int pageSize;
    public final String category;
    public final String filter;
    public final String query;
    public final String sortOrder;

    public ProductRequestFactory(RegisterActivity activity, int pageSize, String query, String category,
                                 String sortOrder, String filter) {
        this.pageSize = pageSize;
        this.query = query;
        this.category = category;
        this.sortOrder = sortOrder;
        this.filter = filter;

    }

    @Override
    public void execute(Realm importContext) {
        // Each call passes a new LessonRecord built from the constructor values. The activity
        // argument is never stored.
        importContext.insertOrUpdate(new LessonRecord(pageSize, query, category, sortOrder, filter));
    }
}

package com.torrerio.elementary5.tests;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ListView;

import app.dashboard.RatedItem;
import app.test.UnitTestAdapter;
import app.test.UnitTestItemClickListener;
import app.data.ContentRepository;

import io.realm.Realm;
import io.realm.RealmModel;
import c.a.v0.r;
import app.model.y;

import com.torrerio.elementary5.R;

import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

import java.util.ArrayList;

/**
 * Lists the stored unit records and refreshes them every time the screen resumes.
 */
public class UnitTests extends AppCompatActivity {

    public ListView listView;
    public UnitTestAdapter adapter;
    /**
     * Static, so the list is shared by every instance of this screen; onResume clears it before
     * refilling so rows are never duplicated.
     */
    public static ArrayList<RatedItem> items = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit_tests);

        if (this.getSupportActionBar() != null){
            this.getSupportActionBar().setTitle("UNIT TESTS");
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_prev_white);
        }

        listView = (ListView) findViewById(R.id.listViewAllValyutki);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(item);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        items.clear();

        // Query all unit records and load the results
        Realm realm = ContentRepository.getInstance(this).realm;
        realm.checkIfValid();
        DescriptorOrdering ordering = new DescriptorOrdering();
        boolean notRealmModel = !RealmModel.class.isAssignableFrom(RatedItem.class);
        TableQuery query = null;
        // A table query is built only when RatedItem is assignable to RealmModel; otherwise a null
        // query is handed to OsResults.
        if (!notRealmModel) {
            Table table = realm.schema.a(RatedItem.class).a();
            long nativeWhere = table.nativeWhere(table.b_4);
            query = new TableQuery(table.c, table, nativeWhere);
        }
        realm.checkIfValid();
        c.a.v0.w.a_2 defaultParams = c.a.v0.w.a_2.d;
        OsResults osResults = defaultParams.a != null ? r.a(realm.sharedRealm, query, ordering, defaultParams)
                : OsResults.a(realm.sharedRealm, query, ordering);
        c.a.l editionList = new y<>(realm, osResults, RatedItem.class);
        editionList.b.checkIfValid();
        OsResults loadedResults = editionList.e;
        // When loadedResults.f is false the query is evaluated here and listeners are notified, so
        // the addAll below copies evaluated rows.
        if (!loadedResults.f) {
            OsResults.nativeEvaluateQueryIfNeeded(loadedResults.b_4, false);
            loadedResults.notifyChangeListeners(0L);
        }
        items.addAll(editionList);

        // A new adapter is set on each resume so the list shows the freshly loaded items.
        adapter = new UnitTestAdapter(this, items);
        listView.setAdapter(adapter);
        listView.setTextFilterEnabled(true);
        listView.setOnItemClickListener(new UnitTestItemClickListener(this));

        super.onResume();
    }
}

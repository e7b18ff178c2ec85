/*
 * Lists every RatedItem record in a ListView of unit tests. onCreate only sets the title and up
 * arrow and finds the list. onResume does the loading, so the list is rebuilt each time the screen
 * comes back to the foreground. There it runs an unconditioned query over the RatedItem table
 * through Realm's internal result classes. It then copies the rows into the static items list and
 * hands that list to a new UnitTestAdapter, with taps going to UnitTestItemClickListener.
 */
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
import io.realm.RealmResults;

import com.torrerio.elementary5.R;

import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;
import io.realm.internal.sync.SubscriptionAction;
import io.realm.internal.sync.SubscriptionAwareOsResults;

import java.util.ArrayList;

public class UnitTests extends AppCompatActivity {

    public ListView listView;
    public UnitTestAdapter adapter;
    /**
     * Static, so every instance of this screen shares one list; onResume clears it before
     * refilling, which keeps repeated resumes from duplicating rows.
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

        listView = findViewById(R.id.listViewAllValyutki);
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
        // No sort is added to this ordering, so results keep the order the query itself produces.
        DescriptorOrdering ordering = new DescriptorOrdering();
        boolean notRealmModel = !RealmModel.class.isAssignableFrom(RatedItem.class);
        TableQuery query = null;
        // A table query is built only when RatedItem is assignable to RealmModel; otherwise a null
        // query is handed to OsResults.
        if (!notRealmModel) {
            Table table = realm.schema.getSchemaForClass(RatedItem.class).getTable();
            // nativeWhere on the table's pointer starts a query to which no conditions are ever
            // added, so every row of the table matches.
            long nativeWhere = table.nativeWhere(table.nativePtr);
            query = new TableQuery(table.context, table, nativeWhere);
        }
        realm.checkIfValid();
        SubscriptionAction defaultParams = SubscriptionAction.NO_SUBSCRIPTION;
        // Which factory builds the results depends only on whether the subscription action carries
        // a name; both take the same shared realm, query and ordering.
        OsResults osResults = defaultParams.getName() != null
                ? SubscriptionAwareOsResults.createFromQuery(realm.sharedRealm, query, ordering, defaultParams)
                : OsResults.createFromQuery(realm.sharedRealm, query, ordering);
        RealmResults<RatedItem> units = new RealmResults<>(realm, osResults, RatedItem.class);
        units.baseRealm.checkIfValid();
        OsResults loadedResults = units.osResults;
        // When loadedResults.loaded is false the query is evaluated here and listeners are
        // notified, so the addAll below copies evaluated rows.
        if (!loadedResults.loaded) {
            OsResults.nativeEvaluateQueryIfNeeded(loadedResults.nativePtr, false);
            loadedResults.notifyChangeListeners(0L);
        }
        items.addAll(units);

        // A fresh adapter is created on each resume around the refilled static list.
        adapter = new UnitTestAdapter(this, items);
        listView.setAdapter(adapter);
        // Text filtering is switched on for the list; it has an effect only if UnitTestAdapter
        // supplies a filter.
        listView.setTextFilterEnabled(true);
        listView.setOnItemClickListener(new UnitTestItemClickListener(this));

        super.onResume();
    }
}

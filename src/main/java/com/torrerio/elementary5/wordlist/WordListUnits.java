/*
 * Lists the course units from CourseData.units5 and offers a search box that suggests every stored
 * word spelling. All ExerciseItem rows are loaded from the Realm held by ContentRepository. Each
 * row's original, TM and RU spellings, trimmed, become the autocomplete suggestions. Picking a
 * suggestion opens OnlyWordActivity with that text as "wordFiltered". Unit rows are handled by
 * UnitClickListener, and an image button empties the search box.
 */
package com.torrerio.elementary5.wordlist;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListView;

import app.course.CourseData;
import app.dashboard.ExerciseItem;
import app.dashboard.RatedItem;
import app.data.ContentRepository;
import app.wordlist.ui.UnitClickListener;
import app.wordlist.ui.UnitListAdapter;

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

public class WordListUnits extends AppCompatActivity implements AdapterView.OnItemClickListener {

    public ArrayList<ExerciseItem> words = new ArrayList<>();
    public ListView listView;
    /**
     * Static, so every instance shares one list; onCreate clears it before refilling so the units
     * are not added twice.
     */
    public static ArrayList<RatedItem> units = new ArrayList<>();
    public UnitListAdapter unitAdapter;
    public AutoCompleteTextView searchText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wordlist_units);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("WORD LIST UNITS");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_prev_white);
        }

        listView = findViewById(R.id.listViewEdayUnits);

        searchText = findViewById(R.id.searchTextviewAutoComplete);

        units.clear();

        units.addAll(CourseData.units5);

        unitAdapter = new UnitListAdapter(this, units);

        listView.setAdapter(unitAdapter);
        // Lets typed text filter the rows of the unit list.
        listView.setTextFilterEnabled(true);
        listView.setOnItemClickListener(new UnitClickListener(this));

        words.clear();

        ContentRepository dao = ContentRepository.getInstance(WordListUnits.this);

        // build and load the results over the whole word table
        Realm realm = dao.realm;
        // Builds a query with no conditions, so every ExerciseItem row is returned. tableQuery is
        // set only when ExerciseItem is a RealmModel subclass and stays null otherwise.
        realm.checkIfValid();
        DescriptorOrdering ordering = new DescriptorOrdering();
        boolean notRealmModel = !RealmModel.class.isAssignableFrom(ExerciseItem.class);
        TableQuery tableQuery = null;
        if (!notRealmModel) {
            Table table = realm.schema.getSchemaForClass(ExerciseItem.class).table;
            long nativeWhere = table.nativeWhere(table.nativePtr);
            tableQuery = new TableQuery(table.context, table, nativeWhere);
        }
        realm.checkIfValid();
        // Whether a subscription-aware results object or plain OsResults is built depends on
        // whether NO_SUBSCRIPTION reports a name.
        SubscriptionAction descriptor = SubscriptionAction.NO_SUBSCRIPTION;
        String descriptorName = descriptor.getName();
        OsResults osResults = descriptorName != null
                ? SubscriptionAwareOsResults.createFromQuery(realm.sharedRealm, tableQuery, ordering, descriptor)
                : OsResults.createFromQuery(realm.sharedRealm, tableQuery, ordering);
        // Wraps the native results as ExerciseItem objects tied to this realm.
        RealmResults<ExerciseItem> results = new RealmResults<>(realm, osResults, ExerciseItem.class);
        results.baseRealm.checkIfValid();
        OsResults loaded = results.osResults;
        // If the native results are not evaluated yet, the query is run now and change listeners
        // are told (with 0) before the rows are copied into words.
        if (!loaded.loaded) {
            OsResults.nativeEvaluateQueryIfNeeded(loaded.nativePtr, false);
            loaded.notifyChangeListeners(0L);
        }

        words.addAll(results);

        int i = 0;

        // Three slots per word, filled in the order original, TM, RU; four words give twelve
        // suggestions. Repeated spellings stay, so the same text can be suggested more than once.
        String[] stringSet = new String[words.size() * 3];
        for (ExerciseItem model : words) {
                    stringSet[i++] = model.getWordOriginal().trim();
                    stringSet[i++] = model.getWordInTM().trim();
                    stringSet[i++] = model.getWordInRU().trim();
        }

        ArrayAdapter adp = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, stringSet);

        searchText.setAdapter(adp);
        // Picking a suggestion calls onItemClick on this activity.
        searchText.setOnItemClickListener(this);

        ImageView clearSearch = findViewById(R.id.imgVClearSearch);
        clearSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Empties the typed text and drops any highlighted suggestion row.
                searchText.setText("");
                searchText.clearListSelection();

            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {

            finish();

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

        // The item comes from the suggestion adapter, which holds only the strings built above, so
        // the cast to String matches what was stored.
        String wordFiltered = (String) parent.getItemAtPosition(position);

        // The picked spelling becomes the "wordFiltered" extra that OnlyWordActivity reads and
        // trims.
        Intent intent = new Intent(getApplicationContext(), OnlyWordActivity.class);
        intent.putExtra("wordFiltered", wordFiltered);

        startActivity(intent);

    }

}

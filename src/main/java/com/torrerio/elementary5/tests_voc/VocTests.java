/*
 * Lists the units returned by ContentRepository.findOtherEditionUnits in a ListView, using
 * BrameRelAdapter for rows and BrameRelItemClickListener for taps. onCreate only prepares the
 * action bar and finds the list. onResume clears the static items list, refills it and attaches a
 * new adapter.
 */
package com.torrerio.elementary5.tests_voc;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ListView;

import app.dashboard.RatedItem;
import app.bramerel.BrameRelAdapter;
import app.bramerel.BrameRelItemClickListener;
import app.data.ContentRepository;

import io.realm.RealmResults;

import com.torrerio.elementary5.R;

import java.util.ArrayList;

public class VocTests extends AppCompatActivity {

    public ListView listView;
    public BrameRelAdapter adapter;
    /**
     * Static and shared across instances; clearing it at the top of onResume prevents duplicate
     * rows when the screen resumes.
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
            // Up finishes the screen without a prompt; the result of super is still returned.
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

        // Reloading on every resume picks up scores that BrameRelResult wrote after a test.
        RealmResults<RatedItem> units = ContentRepository.getInstance(this).findOtherEditionUnits();
        items.addAll(units);

        adapter = new BrameRelAdapter(this, items);
        listView.setAdapter(adapter);
        // Text filtering takes effect only if BrameRelAdapter supplies a filter.
        listView.setTextFilterEnabled(true);
        listView.setOnItemClickListener(new BrameRelItemClickListener(this));

        super.onResume();
    }
}

/*
 * Lists the units returned by the repository's findOtherEditionUnits in a ListView. Row taps go to
 * EverydayUnitItemClickListener, which receives this activity, and the home arrow finishes the
 * activity.
 */
package com.torrerio.elementary5.eday_english;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ListView;

import app.dashboard.RatedItem;
import app.data.ContentRepository;
import app.everyday.ui.EverydayUnitItemClickListener;
import app.everyday.ui.EverydayUnitListAdapter;

import io.realm.RealmResults;

import com.torrerio.elementary5.R;

import java.util.ArrayList;

public class EverydayEnglishUnits extends AppCompatActivity {

    /**
     * The list is static, so it is shared beyond this instance. onCreate clears it before copying
     * the query results in, so reopening the screen does not duplicate units.
     */
    public static ArrayList<RatedItem> units = new ArrayList<>();

    public ListView listView;
    public EverydayUnitListAdapter unitsAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eday_eng_units);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("EVERY DAY ENGLISH");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_prev_white);
        }

        listView = findViewById(R.id.listViewEdayUnits);

        units.clear();
        ContentRepository repository = ContentRepository.getInstance(this);
        // The results are copied into the plain units list, which backs the adapter.
        RealmResults<RatedItem> items = repository.findOtherEditionUnits();
        //add items to units
        units.addAll(items);


        unitsAdapter = new EverydayUnitListAdapter(this, units);

        listView.setAdapter(unitsAdapter);
        // Turns on the list's text filter; how typed text filters the rows depends on the adapter.
        listView.setTextFilterEnabled(true);
        listView.setOnItemClickListener(new EverydayUnitItemClickListener(this));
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
    public void onResume() {
        super.onResume();
    }
}

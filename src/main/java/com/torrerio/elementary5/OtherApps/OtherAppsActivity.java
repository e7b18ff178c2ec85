/*
 * Shows a fixed list of three course apps in a single-column RecyclerView, with a back arrow in
 * the action bar. onCreate builds the Section entries by hand and passes them to OtherAppsAdapter,
 * and pressing the home arrow finishes the activity.
 */
package com.torrerio.elementary5.OtherApps;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.course.CourseData;
import app.dashboard.Badge;
import app.dashboard.Section;
import otherapps.OtherAppsAdapter;

import io.realm.Realm;

import com.torrerio.elementary5.R;

import java.util.ArrayList;
import java.util.List;

public class OtherAppsActivity extends AppCompatActivity {


    public ArrayList<Badge> cards = new ArrayList();
    public LinearLayoutManager layoutManager;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_apps);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("More Apps:");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_prev_white);
        }


        Realm.getDefaultInstance();

        // Only this list reaches the adapter. Rows appear in insertion order, so their ids run 1,
        // 3, 4.
        List<Section> items = new ArrayList<>();

        this.cards.addAll(CourseData.sections);

        String typeFaceLocation = "fonts/roboto_medium.ttf";
        Typeface.createFromAsset(getAssets(), typeFaceLocation);
        items.add(new Section(1, "Beginner", "Beginner - Student'sApp. All in one app: Master your all english skills...", R.drawable.beginner, "009688"));
        items.add(new Section(3, "Pre-Intermediate", "Pre-Intermediate - Student'sApp. All in one app: Master your all english skills...", R.drawable.pre, "df7b17"));
        items.add(new Section(4, "Intermediate", "Intermediate - Student'sApp. All in one app: Master your all english skills...", R.drawable.inter, "367fa9"));

        int columns = 1;
        // With one column the grid lays its cards out one per row, like a vertical list. Raising
        // columns puts that many cards in each row.
        this.layoutManager = new GridLayoutManager(this, columns); //Constructor used to specify columns(itemcount in row)
        RecyclerView recyclerView = findViewById(R.id.card_recycler_view);
        recyclerView.setLayoutManager(this.layoutManager);
        recyclerView.setAdapter(new OtherAppsAdapter(this, items));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home arrow ends the activity. The item is still passed to the superclass, and its
        // result is returned.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}

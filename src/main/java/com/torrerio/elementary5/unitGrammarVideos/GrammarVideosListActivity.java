/*
 * Shows the grammar videos of the unit named by the intent in a list view and hands taps to
 * GrammarVideoItemClickListener. The videos live in the static grammarVideos list, which both the
 * adapter and the listener see.
 */
package com.torrerio.elementary5.unitGrammarVideos;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ListView;

import app.course.GrammarVideos;
import app.dashboard.BaseItem;
import grammar.GrammarVideoItemClickListener;
import grammar.GrammarVideosAdapter;

import com.torrerio.elementary5.R;

import java.util.ArrayList;

/**
 * Lists one unit's grammar videos; a tap opens the video player.
 */
public class GrammarVideosListActivity extends AppCompatActivity {

    /** Static and read by GrammarVideoItemClickListener by row position; refilled in onCreate. */
    public static ArrayList<BaseItem> grammarVideos = new ArrayList<>();

    public ListView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_subcategories);

        // Defaults to unit 0 when the intent has no unitID extra.
        int unitId = getIntent().getIntExtra("unitID", 0);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getIntent().getStringExtra("unitTitle"));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_prev_white);
        }

        // The static list is emptied before it is refilled, so it holds only the unit of the most
        // recently created screen. The adapter and listener of any older instance of this screen
        // see that same content.
        grammarVideos.clear();
        grammarVideos.addAll(GrammarVideos.filterByUnit(unitId));

        listView = findViewById(R.id.listViewAllValyutki);
        listView.setAdapter(new GrammarVideosAdapter(this, grammarVideos));
        listView.setOnItemClickListener(new GrammarVideoItemClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Shows one Everyday English unit: lesson entries from EverydayEnglishLessons, with the unit's
 * TextItem rows from Realm inserted after the first lesson. A single MediaPlayer is shared with
 * the adapter and the click listener through the public fields. When playback completes, the
 * adapter's playing position is reset to -1. Back and home stop the player, and onDestroy releases
 * it. The unit id and name come from the launching Intent.
 */
package com.torrerio.elementary5.eday_english;

import androidx.appcompat.app.AppCompatActivity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ListView;

import common.AdManager;
import app.course.EverydayEnglishLessons;
import app.data.ContentRepository;
import app.dashboard.BaseItem;
import app.dashboard.TextItem;
import app.everyday.ui.EverydayContentItemClickListener;
import app.everyday.ui.EverydayUnitContentAdapter;

import io.realm.Realm;

import shared.util.TextBuilder;

import com.torrerio.elementary5.R;

import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class EverydayEnglishUnitContents extends AppCompatActivity {

    /**
     * The list is static and is cleared in onCreate before it is rebuilt, so rows from an earlier
     * unit never remain.
     */
    public static ArrayList<BaseItem> contentItems = new ArrayList<>();

    public int unitId;
    public String unitName;

    public ListView listView;
    public EverydayUnitContentAdapter contentsAdapter;

    public AdManager adManager;

    /**
     * Created with the activity and released only in onDestroy. On back and home it is stopped,
     * not released.
     */
    public MediaPlayer mediaPlayer = new MediaPlayer();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eday_eng_unit_contents);

        unitId = getIntent().getIntExtra("unitID", 0);
        unitName = getIntent().getStringExtra("unitName");



        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(unitName+" EVERY DAY ENGLISH");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_prev_white);
        }

        adManager = new AdManager(this);

        listView = findViewById(R.id.listViewEdayUnitContents);

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                contentsAdapter.setPlayingPosition(-1);

            }

        });

        contentItems.clear();

        ContentRepository repository = ContentRepository.getInstance(this);
        Realm realm = repository.realm;
        // all text entries of this unit
        RealmQuery query = TextBuilder.createQuery(realm, realm, TextItem.class);
        query.equalTo("unitID", Integer.valueOf(unitId));
        RealmResults<TextItem> texts = query.findAll();

        List<BaseItem> contentTexts = new ArrayList<>();
        for (TextItem contentItem : texts) {
            // Stored text holds the two-character sequences backslash-t and backslash-n. They are
            // turned into real tab and newline characters, so stored "a\nb" shows on two lines.
            String content = contentItem.getContent().replace("\\t", "\t").replace("\\n", "\n");
            BaseItem item = new BaseItem(contentItem.getName(), contentItem.getLevel(), content, "ROW");
            contentTexts.add(item);
        }

        List<BaseItem> items = new ArrayList<>();
        items.addAll(EverydayEnglishLessons.filterByUnit(unitId));
        // The unit must have at least one lesson, because get(0) throws on an empty list. For
        // example, lessons A, B, C and texts t1, t2 give the order A, t1, t2, B, C.
        contentItems.add(items.get(0));
        contentItems.addAll(contentTexts);
        for (int i = 1; i < items.size(); i++) {
            contentItems.add(items.get(i));
        }

        contentsAdapter = new EverydayUnitContentAdapter(this, contentItems);
        // Starts the list with -1 as the playing position, the same value the completion listener
        // restores.
        contentsAdapter.setPlayingPosition(-1);

        listView.setAdapter(contentsAdapter);
        listView.setTextFilterEnabled(true);
        listView.setOnItemClickListener(new EverydayContentItemClickListener(this));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        // The player's resources are released before super.onDestroy runs.
        mediaPlayer.release();
        super.onDestroy();
    }
}

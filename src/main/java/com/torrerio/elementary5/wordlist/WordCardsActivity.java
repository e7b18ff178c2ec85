/*
 * Shows the words of one course unit as swipeable cards with a "current/total" counter and a
 * banner ad. The unit comes from the "unitID" and "unitName" intent extras. Realm is queried for
 * items with level 2 in that unit, and the results are copied into the list that TtsPagerAdapter
 * reads. A page listener keeps the counter current, and onDestroy stops and shuts down the
 * adapter's text-to-speech engine when one exists.
 */
package com.torrerio.elementary5.wordlist;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.dashboard.ExerciseItem;
import app.data.ContentRepository;
import app.wordlist.ui.TtsPagerAdapter;

import io.realm.Realm;
import io.realm.RealmResults;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.torrerio.elementary5.R;

import io.realm.RealmQuery;

import java.util.ArrayList;

import shared.util.TextBuilder;

public class WordCardsActivity extends AppCompatActivity {

    public ArrayList<ExerciseItem> words = new ArrayList<>();
    public int unitId;
    public String unitName;
    public TtsPagerAdapter adapter;
    public ViewPager viewPager;

    public AdRequest adRequest;
    public AdView adBanner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_word_cards);

        // Falls back to unit 0 when the extra is missing.
        unitId = getIntent().getIntExtra("unitID", 0);
        unitName = getIntent().getStringExtra("unitName");

        if (getSupportActionBar() != null) {

            getSupportActionBar().setTitle(unitName+" WORD LIST");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_prev_white);
        }

        adBanner = findViewById(R.id.adBannerMain);
        MobileAds.initialize(this, getString(R.string.admob_app_id));
        adRequest = new AdRequest.Builder().
                build();
        adBanner.loadAd(adRequest);

        final TextView indexText = findViewById(R.id.tvCurrentWordIndex);

        // The adapter receives the still-empty list; it is filled below and then announced with
        // notifyDataSetChanged.
        adapter = new TtsPagerAdapter(words, WordCardsActivity.this);

        words.clear();

        ContentRepository dao = ContentRepository.getInstance(WordCardsActivity.this);

        Realm realm = dao.realm;
        RealmQuery<ExerciseItem> query = TextBuilder.createQuery(realm, realm, ExerciseItem.class);

        // Successive equalTo calls are combined with AND, so an item must have level 2 and belong
        // to the requested unit.
        query.equalTo("level", 2);
        query.equalTo("unitID", unitId);

        RealmResults<ExerciseItem> res = query.findAll();
        words.addAll(res);

        adapter.notifyDataSetChanged();

        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(adapter);

        // "1/n" when the unit has words, "0/0" when it has none; five words show "1/5".
        indexText.setText((words.size() > 0 ? "1/" : "0/") + words.size());

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int pos, float posOffset, int posOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Positions are zero-based, so the third card of five shows "3/5".
                indexText.setText((position + 1) + "/" + words.size());

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
    }

    @Override
    public void onDestroy() {

        // The engine is stopped and shut down only when the adapter holds one, so a null tts is
        // skipped and the superclass teardown still runs.
        TtsPagerAdapter adapter = this.adapter;
        TextToSpeech textToSpeech = adapter.tts;
        if (textToSpeech != null) {
            textToSpeech.stop();
            adapter.tts.shutdown();
        }
        super.onDestroy();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The up arrow finishes this screen; super is still called and its result returned.
        if (id == android.R.id.home) {

            finish();

        }
        return super.onOptionsItemSelected(item);
    }

}

/*
 * Shows, as swipeable cards, every word entry whose original, TM or RU spelling equals a chosen
 * filter text (ignoring case), with a "current/total" counter and a banner ad. The filter comes in
 * as the "wordFiltered" intent extra. It is trimmed and used to query the Realm held by
 * ContentRepository. The matches are copied into the words list that TtsPagerAdapter was built
 * with, and the counter follows page changes. onDestroy stops and shuts down the adapter's
 * text-to-speech engine.
 */
package com.torrerio.elementary5.wordlist;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.dashboard.ExerciseItem;
import app.data.ContentRepository;
import app.wordlist.ui.TtsPagerAdapter;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.torrerio.elementary5.R;

import io.realm.RealmQuery;
import io.realm.internal.TableQuery;

import java.util.ArrayList;

import shared.util.TextBuilder;

public class OnlyWordActivity extends AppCompatActivity {

    public ArrayList<ExerciseItem> words = new ArrayList<>();
    public TtsPagerAdapter adapter;
    public String filterWord;
    public ViewPager viewPager;

    //ad view
    public AdRequest adRequest;
    public AdView adBanner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_word_cards);

        // This extra must be present, because trim is called on the value further down with no
        // null check.
        filterWord = getIntent().getStringExtra("wordFiltered");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Selected word");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_prev_white);
        }

        adBanner = findViewById(R.id.adBannerMain);
        MobileAds.initialize(this, getString(R.string.admob_app_id));
        adRequest = new AdRequest.Builder().
                build();
        adBanner.loadAd(adRequest);

        final TextView indexText = findViewById(R.id.tvCurrentWordIndex);

        // The adapter is given the words list while it is still empty, so the list is filled
        // afterwards and the adapter is notified once it holds the results.
        adapter = new TtsPagerAdapter(words, OnlyWordActivity.this);

        words.clear();

        ContentRepository dao = ContentRepository.getInstance(OnlyWordActivity.this);

        // Trimming strips surrounding spaces from the filter, so a picked suggestion such as " cat
        // " is searched as "cat".
        final String wordFilter = filterWord.trim();

        Realm realm = dao.realm;
        RealmQuery<ExerciseItem> query = TextBuilder.createQuery(realm, realm, ExerciseItem.class);

        // a word matches when any of its three spellings matches the filter
        query.equalTo("wordOriginal", wordFilter, Case.INSENSITIVE);
        // Joins the condition above to the next one with OR. The realm is first checked as still
        // usable, nativeOr inserts the OR into the native query, and clearing queryValidated makes
        // the query be validated again before it runs.
        query.realm.checkIfValid();
        TableQuery tableQuery = query.query;
        tableQuery.nativeOr(tableQuery.nativePtr);
        tableQuery.queryValidated = false;
        query.equalTo("wordInTM", wordFilter, Case.INSENSITIVE);
        // The same OR join again, so the query reads original OR TM OR RU rather than requiring
        // all three to match.
        query.realm.checkIfValid();
        tableQuery = query.query;
        tableQuery.nativeOr(tableQuery.nativePtr);
        tableQuery.queryValidated = false;
        query.equalTo("wordInRU", wordFilter, Case.INSENSITIVE);

        // findAll runs the combined query; the matches are then copied into the list the adapter
        // reads.
        RealmResults<ExerciseItem> res = query.findAll();
        words.addAll(res);

        // Needed because the adapter was created before words held any items.
        adapter.notifyDataSetChanged();

        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(adapter);

//Textview
        indexText.setText((words.size() > 0 ? "1/" : "0/") + words.size());

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int pos, float posOffset, int posOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // ViewPager positions start at zero, so position 0 of three cards shows "1/3".
                indexText.setText((position + 1) + "/" + words.size());

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
    }

    @Override
    public void onDestroy() {
        // The adapter's speech engine is stopped and shut down so it does not outlive the screen.
        adapter.tts.stop();
        adapter.tts.shutdown();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The home id belongs to the up arrow set in onCreate, which closes this screen like Back;
        // super is still called and its result returned.
        if (id == android.R.id.home) {

            finish();

        }
        return super.onOptionsItemSelected(item);
    }

}

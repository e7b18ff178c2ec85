/*
 * Lists audio exercises and plays them with play, pause and stop buttons and a seek bar. onCreate
 * wires each control to a listener class that receives this activity. It then creates an
 * AudioPlayer whose callback drives the seek bar, reads every CourseItem from Realm through its
 * internal query classes, and appends WorkbookUnits.exercises. The static audioItems list and the
 * public fields are the state that the listeners and the adapter share. The player is released in
 * onPause, in onBackPressed and on the home arrow, and in onStop unless a configuration change
 * happens during playback.
 */
package com.torrerio.elementary5.audio_bank;

import androidx.appcompat.app.AppCompatActivity;

import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.melleria.AudioItemClickListener;
import app.melleria.AudioListAdapter;
import app.melleria.PauseClickListener;
import app.melleria.PlayClickListener;
import app.melleria.SeekBarListener;
import app.melleria.StopClickListener;
import common.AdManager;
import app.course.WorkbookUnits;
import app.dashboard.CourseItem;
import app.dashboard.LabeledItem;
import app.data.ContentRepository;
import app.media.AudioPlayer;
import app.media.PlaybackCallback;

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
import java.util.Iterator;
import java.util.List;

public class MelleRiaActivity extends AppCompatActivity {

    private static final String LOG_TAG = "FreetimeListeningActivity";

    /**
     * The list is static, so it outlives the activity. onCreate clears it before refilling it, so
     * recreating the screen does not duplicate rows.
     */
    public static ArrayList<LabeledItem> audioItems = new ArrayList<>();
    public TextView exerciseIdText;

    public AdManager adManager;

    public ListView listView;
    public AudioListAdapter audioAdapter;

    /**
     * While this is true, onProgress leaves the seek bar untouched, so playback position reports
     * do not move it.
     */
    public boolean userSeeking = false;

    public AudioPlayer playbackHolder;
    public SeekBar seekBar;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_bank);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("AUDIO BANK");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_prev_white);
        }


        adManager = new AdManager(this);

        listView = findViewById(R.id.listViewMelleRiaAssets);

        final Button buttonPlay = findViewById(R.id.button_play);
        Button buttonPause = findViewById(R.id.button_pause);
        Button buttonStop = findViewById(R.id.button_reset);
        exerciseIdText = findViewById(R.id.exerciseID);
        seekBar = findViewById(R.id.seekbar_audio);

        buttonPause.setOnClickListener(new PauseClickListener(this));
        buttonPlay.setOnClickListener(new PlayClickListener(this));
        buttonStop.setOnClickListener(new StopClickListener(this));
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));

        // setup media player
        AudioPlayer player = new AudioPlayer(this);
        Log.d(LOG_TAG, "initializePlaybackController: created MediaPlayerHolder");
        // The inner PlaybackProgressListener reaches seekBar and userSeeking through the enclosing
        // activity.
        player.callback = new PlaybackProgressListener();
        playbackHolder = player;

        Log.d(LOG_TAG, "initializePlaybackController: MediaPlayerHolder progress callback set");

        //initialize audio exercises items

        audioItems.clear();
        // load every stored audio entry
        Realm realm = ContentRepository.getInstance(this).realm;
        // Fails fast if the Realm instance can no longer be used, before any table is touched.
        realm.checkIfValid();
        DescriptorOrdering ordering = new DescriptorOrdering();
        // A query table is built only when CourseItem is assignable to RealmModel. Otherwise
        // tableQuery stays null and is passed on as null.
        boolean notModel = !RealmModel.class.isAssignableFrom(CourseItem.class);
        TableQuery tableQuery = null;
        if (!notModel) {
            Table table = realm.schema.getSchemaForClass(CourseItem.class).getTable();
            // Calling nativeWhere on the table starts a query with no conditions, so every
            // CourseItem row matches. The empty DescriptorOrdering adds no sorting.
            long nativeWhere = table.nativeWhere(table.nativePtr);
            tableQuery = new TableQuery(table.context, table, nativeWhere);
        }
        realm.checkIfValid();
        SubscriptionAction subscription = SubscriptionAction.NO_SUBSCRIPTION;
        // Which branch runs depends on whether the subscription's name is null. Both branches
        // use the same query and ordering.
        OsResults osResults = subscription.getName() != null
                ? SubscriptionAwareOsResults.createFromQuery(realm.sharedRealm, tableQuery, ordering, subscription)
                : OsResults.createFromQuery(realm.sharedRealm, tableQuery, ordering);
        RealmResults<CourseItem> items = new RealmResults<>(realm, osResults, CourseItem.class);
        items.baseRealm.checkIfValid();
        OsResults loadedResults = items.osResults;
        // Results that have not been evaluated yet are evaluated now, synchronously, and listeners
        // are notified, so the iteration below sees the rows.
        if (!loadedResults.loaded) {
            OsResults.nativeEvaluateQueryIfNeeded(loadedResults.nativePtr, false);
            loadedResults.notifyChangeListeners(0L);
        }
        List<LabeledItem> audioTaskItems = new ArrayList<>();
        Iterator iterator = items.new RealmCollectionIterator();
        while (iterator.hasNext()) {
            CourseItem courseItem = (CourseItem) iterator.next();
            // A name containing "title" gives an entry whose name, description and type are all
            // the string "title", while it keeps its own audio file and exercise id. Every other
            // row becomes an "AUDIO" entry with its own name and description.
            if (courseItem.getName().contains("title")) {
                LabeledItem item = new LabeledItem("title", courseItem.getAudioFile(), "title", courseItem.getExerciseId(), "title");
                audioTaskItems.add(item);
            }else {
                LabeledItem item = new LabeledItem(courseItem.getName(), courseItem.getAudioFile(), courseItem.getDescription(), courseItem.getExerciseId(), "AUDIO");
                audioTaskItems.add(item);
            }
        }
        // Database rows come first, then the workbook exercises, each in the order its source
        // yields them.
        audioItems.addAll(audioTaskItems);
        audioItems.addAll(WorkbookUnits.exercises);

        audioAdapter = new AudioListAdapter(this, audioItems);
        // The adapter is given -1, an index that no row has, before it is attached to the list.
        audioAdapter.selectItem(-1);
        listView.setAdapter(audioAdapter);
        listView.setOnItemClickListener(new AudioItemClickListener(this));
    }


    @Override
    public void onStop() {
        super.onStop();

        MediaPlayer player = playbackHolder.mediaPlayer;
        // Only a configuration change while playback is running skips the release here. Every
        // other stop, including one with a null mediaPlayer, releases the holder.
        if (isChangingConfigurations() && player != null && player.isPlaying()) {
            Log.d(LOG_TAG, "onStop: don't release MediaPlayer as screen is rotating & playing");
        } else {
            playbackHolder.release();
            Log.d(LOG_TAG, "onStop: release MediaPlayer");
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        playbackHolder.release(); // release MediaPlayer when stopped
        Log.d(LOG_TAG, "onStop: release MediaPlayer");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            playbackHolder.release();
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        playbackHolder.release();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Receives playback events from the AudioPlayer. Only duration and progress changes are acted
     * on; the other events do nothing.
     */
    public class PlaybackProgressListener implements PlaybackCallback {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onStateChanged(int state) {
        }

        @Override
        public void onDurationChanged(int duration) {
            // Setting the maximum to the duration makes progress values in the same unit map
            // straight onto the bar. For example, a duration of 90000 puts a progress of 45000 at
            // the midpoint.
            seekBar.setMax(duration);
            Log.d(LOG_TAG, String.format("setPlaybackDuration: setMax(%d)", duration));
        }

        @Override
        public void onMessage(String message) {
        }

        @Override
        public void onProgress(int progress) {
            if (!userSeeking) {
                // setProgress() only available on API >= 24
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N)
                    seekBar.setProgress(progress, true);
                else
                    seekBar.setProgress(progress);
                Log.d(LOG_TAG, String.format("setPlaybackPosition: setProgress(%d)", progress));
            }

        }
    }
}

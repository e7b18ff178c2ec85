/*
 * Plays the course audio tracks one after another from a list screen. onCreate connects the play,
 * pause and reset buttons, the seek bar and the list to external listener classes; each listener
 * receives this activity and works on its public fields. onCreate also creates a
 * MediaPlaybackController whose callback is the inner PlaybackListener, and copies
 * CourseData.audioTracks into the static tracks list shown by the adapter. The listener pushes
 * duration and position into the seek bar. When a track completes, it advances currentIndex with
 * wrap-around, then loads and plays the next track. Leaving through back or the home button
 * releases the player.
 */
package com.torrerio.elementary5.freetimeListening;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import common.AdManager;
import app.course.CourseData;
import app.freetime.ui.FreetimeItemClickListener;
import app.freetime.ui.FreetimeListAdapter;
import app.freetime.ui.FreetimePauseClickListener;
import app.freetime.ui.FreetimePlayClickListener;
import app.freetime.ui.FreetimeResetClickListener;
import app.freetime.ui.FreetimeSeekBarListener;
import app.media.MediaPlaybackController;
import app.media.PlaybackCallback;
import app.dashboard.LabeledItem;

import com.torrerio.elementary5.R;

import java.util.ArrayList;

public class FreetimeListeningActivity
        extends AppCompatActivity {

    public ListView listView;
    public TextView trackTitleView;

    public SeekBar seekBar;
    public AdManager adManager;

    public MediaPlaybackController playerHolder;
    /**
     * Static, so every instance and any outside code share this list; onCreate empties and refills
     * it each time.
     */
    public static ArrayList< LabeledItem > tracks = new ArrayList<> ();
    public FreetimeListAdapter adapter;
    /**
     * Position in tracks of the track now playing; -1 means none, which matches the adapter's
     * initial highlight.
     */
    public int currentIndex = -1;
    /**
     * While true, onProgress leaves the seek bar alone, so playback updates cannot override a
     * position the user is dragging to.
     */
    public boolean userSeeking = false;

    /**
     * Receives playback events from playerHolder; only duration, progress and completion affect
     * this screen.
     */
    public class PlaybackListener implements PlaybackCallback
    {

        @Override
        public void onMessage(String message) {
            // not used
        }

        @Override
        public void onStateChanged ( int state ) {
            // not used
        }

        @Override
        public void onDurationChanged ( int duration ) {
            // The duration sets the seek bar's range, so onProgress can pass positions in the same
            // unit straight to setProgress.
            seekBar.setMax ( duration );
            Log.d ( "FreeTListeningActivity",
                String.format(
                    "setPlaybackDuration: setMax(%d)", duration ) );
        }

        @Override
        public void onProgress ( int position ) {

            if ( !userSeeking ) {

                // The animated setProgress overload exists only from API 24 (N).
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    seekBar.setProgress(position, true);
                }
                else {
                    seekBar.setProgress(position);
                }
                Log.d ( "FreeTListeningActivity",
                    String.format(
                        "setPlaybackPosition: setProgress(%d)", position ) );
            }
        }

        @Override
        public void onCompleted() {

            Toast.makeText (
                    getApplicationContext (),
                    "Compeleted",
                    Toast.LENGTH_SHORT ).show ();

            // The finished player is released before the next track is loaded into it.
            playerHolder.release ();

            // Example: with 5 tracks and currentIndex 4, the increment gives 5, which equals the
            // size, so the check below resets it to 0 and the first track plays next.
            currentIndex++;

            // wrap around to the first track after the last one
            if ( currentIndex == tracks.size () ) {
                currentIndex = 0;
            }

            // Moves the list highlight to the new track before playback starts.
            adapter.setPlayingPosition ( currentIndex );

            // A track is loaded by its name field, while the title view shows its code field.
            playerHolder.loadMedia ( tracks.get ( currentIndex ).name );
            Log.d ( "FreeTListeningActivity",
                "onStart: create MediaPlayer" );

            trackTitleView.setText ( tracks.get ( currentIndex ).code );
            playerHolder.play ();
        }
    }

    @Override
    public void onCreate ( Bundle savedInstanceState ) {
        super.onCreate ( savedInstanceState );

        setContentView ( R.layout.activity_freetime_listening );

        if ( this.getSupportActionBar () != null ) {
            this.getSupportActionBar ().setTitle ( "FREETIME LISTENING" );

            this.getSupportActionBar ().setDisplayHomeAsUpEnabled ( true );
            this.getSupportActionBar ().setHomeAsUpIndicator ( R.drawable.ic_action_close_filter );
        }

        adManager = new AdManager ( this );

        listView = findViewById ( R.id.listViewMelleRiaAssets );
        Button button_play = findViewById ( R.id.button_play );
        Button button_pause = findViewById ( R.id.button_pause );
        Button button_reset = findViewById ( R.id.button_reset );

        trackTitleView = findViewById ( R.id.exerciseID );
        seekBar = findViewById ( R.id.seekbar_audio );

        button_pause.setOnClickListener ( new FreetimePauseClickListener ( FreetimeListeningActivity.this ) );
        button_play.setOnClickListener ( new FreetimePlayClickListener ( FreetimeListeningActivity.this ) );
        button_reset.setOnClickListener ( new FreetimeResetClickListener ( FreetimeListeningActivity.this ) );

        seekBar.setOnSeekBarChangeListener (
            new FreetimeSeekBarListener ( FreetimeListeningActivity.this ) );

        // Creates playerHolder in onCreate, because the back, home and completion paths all call
        // release on it.
        initializePlaybackController ();

        // Clearing first stops a recreated activity from adding a second copy of the tracks to the
        // shared static list.
        tracks.clear ();
        tracks.addAll ( CourseData.audioTracks );

        adapter = new FreetimeListAdapter ( this, tracks );
        // With -1, no row is highlighted until a track is chosen.
        adapter.setPlayingPosition ( -1 );
        listView.setAdapter ( adapter );
        listView.setOnItemClickListener ( new FreetimeItemClickListener ( FreetimeListeningActivity.this ) );
    }

    private void initializePlaybackController() {
        MediaPlaybackController mediaPlayerHolder = new MediaPlaybackController ( this );
        Log.d ( "FreeTListeningActivity", "initializePlaybackController: created MediaPlayerHolder" );
        mediaPlayerHolder.callback = new FreetimeListeningActivity.PlaybackListener ();

        playerHolder = mediaPlayerHolder;
        Log.d ( "FreeTListeningActivity", "initializePlaybackController: MediaPlayerHolder progress callback set" );
    }

    @Override
    public void onBackPressed () {
        super.onBackPressed ();
        // Stops and frees playback when the back key leaves the screen.
        playerHolder.release ();
    }

    @Override
    public boolean onOptionsItemSelected ( MenuItem item ) {
        if ( item.getItemId () == android.R.id.home ) {
            // The up button releases the player and then finishes this activity instead of
            // navigating to a parent.
            playerHolder.release ();
            this.finish ();
        }

        return super.onOptionsItemSelected ( item );
    }

    @Override
    public void onResume () {
        super.onResume ();
    }

    @Override
    public void onStart () {
        super.onStart ();
    }
}

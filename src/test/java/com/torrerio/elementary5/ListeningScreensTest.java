/*
 * Drives the Free time listening, Audio bank, Everyday English and Grammar review screens through
 * list taps, with no backend. Robolectric's ShadowMediaPlayer needs a MediaInfo for a data source
 * before it can play it. setUp therefore turns each asset file descriptor into a key built from
 * its offset, and describe registers a duration under that key. The tests check player state, seek
 * bar maximum and row flags, play and pause toggling, and the chain of intents from the unit list
 * to the video player.
 */
package com.torrerio.elementary5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.course.GrammarVideos;
import app.course.WorkbookUnits;
import app.dashboard.LabeledItem;
import app.data.ContentRepository;
import com.torrerio.elementary5.audio_bank.MelleRiaActivity;
import com.torrerio.elementary5.eday_english.EverydayEnglishUnitContents;
import com.torrerio.elementary5.eday_english.EverydayEnglishUnits;
import com.torrerio.elementary5.freetimeListening.FreetimeListeningActivity;
import com.torrerio.elementary5.subCategories.SubCategoryListActivity;
import com.torrerio.elementary5.unitGrammarVideos.GrammarVideosListActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

/** Free time listening, Audio bank, Everyday English and Grammar review, driven through their screens. */
@RunWith(RobolectricTestRunner.class)
public class ListeningScreensTest {

    @Before
    public void setUp() {
        // Clears the static repository so each test loads its content afresh.
        ContentRepository.instance = null;
        // The host's part: an asset is told apart by its offset in the APK, and each track the
        // test plays is described with a duration.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
    }

    /**
     * Builds the same DataSource the app's player will get for this asset, which after setUp's
     * transform is "asset@" followed by its start offset. It attaches a MediaInfo with the given
     * duration in ms. An asset must be described before its row is tapped.
     */
    private static void describe(Context context, String asset, int duration) throws Exception {
        AssetFileDescriptor afd = context.getAssets().openFd(asset);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(afd.getFileDescriptor(),
                afd.getStartOffset(), afd.getLength()), new MediaInfo(duration, 0));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Calls the item-click listener with the position as both position and id, then runs the
     * posted tasks so the tap's effects can be read.
     */
    private static void tap(ListView list, int position) {
        list.performItemClick(null, position, position);
        idle();
    }

    @Test
    public void freetimeTrackPlaysPausesResetsSeeksAndMovesOnToTheFirstAfterTheLast() throws Exception {
        FreetimeListeningActivity activity = Robolectric.buildActivity(FreetimeListeningActivity.class).setup().get();
        // The last track is used so that finishing it wraps around to track 0.
        int last = FreetimeListeningActivity.tracks.size() - 1;
        LabeledItem lastTrack = FreetimeListeningActivity.tracks.get(last);
        // The two durations, 3000 and 1000, differ so the seek bar's maximum shows which track is
        // loaded.
        describe(activity, "audio/" + lastTrack.name + ".mp3", 3000);
        describe(activity, "audio/" + FreetimeListeningActivity.tracks.get(0).name + ".mp3", 1000);

        tap(activity.listView, last);
        MediaPlayer player = activity.playerHolder.mediaPlayer;
        assertEquals(State.STARTED, shadowOf(player).getState());
        assertEquals(3000, activity.seekBar.getMax());
        assertEquals(lastTrack.code, activity.trackTitleView.getText().toString());
        // Playing a track sets its flags to 1.
        assertEquals(1, lastTrack.flags);

        activity.findViewById(R.id.button_pause).performClick();
        assertEquals(State.PAUSED, shadowOf(player).getState());
        // Replays a user drag through the listener: start, progress 1200 marked as from the user,
        // then stop. The player's position is checked once the whole sequence has run.
        SeekBar.OnSeekBarChangeListener seek = shadowOf(activity.seekBar).getOnSeekBarChangeListener();
        seek.onStartTrackingTouch(activity.seekBar);
        seek.onProgressChanged(activity.seekBar, 1200, true);
        seek.onStopTrackingTouch(activity.seekBar);
        idle();
        assertEquals(1200, player.getCurrentPosition());
        // Reset leaves the player PREPARED at position 0 rather than released, so play can start
        // it again straight away.
        activity.findViewById(R.id.button_reset).performClick();
        assertEquals(State.PREPARED, shadowOf(player).getState());
        assertEquals(0, player.getCurrentPosition());

        activity.findViewById(R.id.button_play).performClick();
        assertEquals(State.STARTED, shadowOf(player).getState());
        // 3000 ms of looper time runs the 3000 ms track to its end. Completion moves to index 0,
        // which plays in a new MediaPlayer with a seek bar maximum of 1000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(0, activity.currentIndex);
        assertNotSame(player, activity.playerHolder.mediaPlayer);
        assertEquals(State.STARTED, shadowOf(activity.playerHolder.mediaPlayer).getState());
        assertEquals(1000, activity.seekBar.getMax());
        // Back releases the player and clears the holder's reference.
        activity.onBackPressed();
        assertNull(activity.playerHolder.mediaPlayer);
    }

    @Test
    public void audioBankListsStoredThenWorkbookEntriesAndPlaysATappedEntryOnly() throws Exception {
        MelleRiaActivity activity = Robolectric.buildActivity(MelleRiaActivity.class).setup().get();
        ListView list = activity.listView;
        // Five stored entries, starting with a STUDENT'S BOOK heading, come before all the
        // workbook exercises, so entry 5 is the first exercise.
        assertEquals(5 + WorkbookUnits.exercises.size(), list.getAdapter().getCount());
        assertEquals("STUDENT'S BOOK", MelleRiaActivity.audioItems.get(0).code);
        assertEquals("Headway 5e_Elementary SB_1.11", MelleRiaActivity.audioItems.get(1).name);
        assertEquals(WorkbookUnits.exercises.get(0), MelleRiaActivity.audioItems.get(5));
        // A unit heading's label must match its level, for example level 3 gives "UNIT 3".
        for (LabeledItem item : MelleRiaActivity.audioItems) {
            if (item.code.startsWith("UNIT ")) {
                assertEquals(item.code, "UNIT " + item.level);
            }
        }
        // The row shows a display name derived from the file name with a leading space: "Headway
        // 5e_Elementary SB_1.11" is shown as " Elementary Student's Book 1.11".
        TextView row = list.getAdapter().getView(1, null, list).findViewById(R.id.textViewRowContent);
        assertEquals(" Elementary Student's Book 1.11", row.getText().toString());

        describe(activity, "audio/Headway 5e_Elementary SB_1.11.mp3", 1500);
        tap(list, 1);
        assertEquals(State.STARTED, shadowOf(activity.playbackHolder.mediaPlayer).getState());
        assertEquals(1500, activity.seekBar.getMax());
        assertEquals("Elementary Student's Book 1.11", activity.exerciseIdText.getText().toString());
        assertEquals(1, MelleRiaActivity.audioItems.get(1).flags);

        // Tapping position 5, the first workbook exercise, leaves the holder with no player at
        // all, not even the one started at position 1.
        tap(list, 5);
        assertNull(activity.playbackHolder.mediaPlayer);
    }

    @Test
    public void everydayEnglishListsUnitsThenHeadingTextsDialoguesAndTogglesPlayback() throws Exception {
        EverydayEnglishUnits units = Robolectric.buildActivity(EverydayEnglishUnits.class).setup().get();
        // Twelve units. Tapping position 0 sends unitID 1, so unit ids start at one.
        assertEquals(12, units.listView.getAdapter().getCount());
        tap(units.listView, 0);
        Intent intent = shadowOf(units).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("unitID", 0));

        EverydayEnglishUnitContents contents =
                Robolectric.buildActivity(EverydayEnglishUnitContents.class, intent).setup().get();
        // The contents list starts with a heading, then dialogue text with tabs and newlines, then
        // audio rows named by file. Row 2 plays everyday/<name>.mp3.
        assertEquals("Everyday conversations", EverydayEnglishUnitContents.contentItems.get(0).code);
        assertEquals("A:\tGood night! Sleep well.\nB:\tGood night! See you in the morning.",
                EverydayEnglishUnitContents.contentItems.get(1).code);
        assertEquals("everyday english 01.01", EverydayEnglishUnitContents.contentItems.get(2).name);

        describe(contents, "everyday/everyday english 01.01.mp3", 2000);
        tap(contents.listView, 2);
        assertTrue(contents.mediaPlayer.isPlaying());
        assertEquals(2000, contents.mediaPlayer.getDuration());
        // A second tap on the playing row pauses it instead of restarting it, and sets the row's
        // flag back to 0.
        tap(contents.listView, 2);
        assertFalse(contents.mediaPlayer.isPlaying());
        assertEquals(0, EverydayEnglishUnitContents.contentItems.get(2).flags);
    }

    @Test
    public void grammarReviewListsUnitsAndVideosAndOpensThePlayer() {
        // SubCategoryListActivity gets the category name as an extra.
        Intent start = new Intent().putExtra("catName", "GRAMMAR REVIEW");
        SubCategoryListActivity categories =
                Robolectric.buildActivity(SubCategoryListActivity.class, start).setup().get();
        assertEquals(12, categories.listView.getAdapter().getCount());
        // Position 2 is unit 3, so unit numbers are position + 1, as the title "UNIT 3" and
        // filterByUnit(3) below confirm.
        tap(categories.listView, 2);
        Intent unit = shadowOf(categories).getNextStartedActivity();
        assertEquals(GrammarVideosListActivity.class.getName(), unit.getComponent().getClassName());

        GrammarVideosListActivity videos = Robolectric.buildActivity(GrammarVideosListActivity.class, unit).setup().get();
        assertEquals("UNIT 3", videos.getSupportActionBar().getTitle());
        assertEquals(GrammarVideos.filterByUnit(3), GrammarVideosListActivity.grammarVideos);
        assertEquals(6, videos.listView.getAdapter().getCount());
        tap(videos.listView, 1);

        Intent video = shadowOf(videos).getNextStartedActivity();
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, video).setup().get();
        assertEquals("Present Simple | Negative", player.getSupportActionBar().getTitle());
        ShadowVideoView view = shadowOf(player.videoView);
        // The video URI ends in a raw resource name, and the shadow view is already in the START
        // state.
        assertTrue(view.getVideoURIString().endsWith("/raw/grammar_3_1_2"));
        assertEquals(ShadowVideoView.START, view.getCurrentVideoState());

        // Each of unit 6's Past Simple videos plays its own file.
        tap(categories.listView, 5);
        // The same categories activity is reused. Each tap adds a new started intent, which
        // getNextStartedActivity returns in turn.
        videos = Robolectric.buildActivity(GrammarVideosListActivity.class, shadowOf(categories).getNextStartedActivity()).setup().get();
        tap(videos.listView, 2);
        assertEquals("grammar_6_2_2", shadowOf(videos).getNextStartedActivity().getStringExtra("filename"));
    }
}

/*
 * Drives the launch screen and the dashboard under Robolectric, using a local Backend as the HTTP
 * proxy. The launch test idles the main looper in short sleeps until the splash has finished and
 * three LessonRecord rows are in Realm. It then builds MainActivity from the intent the splash
 * started and checks the cards, banners, page indicator and the first banner's spinner. The other
 * tests cover an unreachable backend, the screen and analytics event behind each card, and banner
 * taps with automatic paging. setUp clears the static ContentRepository and VolleySingleton, so no
 * repository or request queue carries over from an earlier test.
 */
package com.torrerio.elementary5;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.LessonRecord;
import app.data.ContentRepository;
import io.realm.Realm;
import app.ui.VolleySingleton;
import backend.Backend;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.torrerio.elementary5.OtherApps.OtherAppsActivity;
import com.torrerio.elementary5.audio_bank.MelleRiaActivity;
import com.torrerio.elementary5.eday_english.EverydayEnglishUnits;
import com.torrerio.elementary5.freetimeListening.FreetimeListeningActivity;
import com.torrerio.elementary5.subCategories.SubCategoryListActivity;
import com.torrerio.elementary5.tests.UnitTests;
import com.torrerio.elementary5.tests_voc.VocTests;
import com.torrerio.elementary5.wordlist.WordListUnits;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The start (SplashScreen) and the dashboard (MainActivity): its cards and banners. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class DashboardTest {

    @Before
    public void setUp() {
        // Both singletons are static and would otherwise survive between tests. The queue is
        // stopped before its reference is dropped, which ends its Volley dispatchers rather than
        // leaving them running.
        ContentRepository.instance = null;
        if (VolleySingleton.instance != null) {
            VolleySingleton.instance.requestQueue.stop();
        }
        VolleySingleton.instance = null;
    }

    /**
     * Checks the condition every 10 ms for at most 5 seconds. After each sleep it runs the queued
     * main-looper tasks, so replies from network threads get delivered. It returns quietly on
     * timeout, so callers check the outcome themselves afterwards.
     */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (long deadline = System.currentTimeMillis() + 5000; !done.getAsBoolean()
                && System.currentTimeMillis() < deadline; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The card list whose adapter and view holders the tests count and click.
     */
    private static RecyclerView cards(MainActivity activity) {
        return activity.findViewById(R.id.card_recycler_view);
    }

    @Test
    public void launcherStoresTheBannersAndOpensTheDashboard() throws Exception {
        // Each network test starts its own backend and stops it when done.
        Backend backend = Backend.start();
        backend.useAsProxy();
        try {
            // The same launch intent a home screen would send, so SplashScreen starts as it would
            // on a real launch.
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
            // Waits for two things: the splash finishing and three LessonRecord rows in the
            // default Realm. Those rows become the three banners checked below.
            idleUntil(() -> splash.isFinishing()
                    && Realm.getDefaultInstance().where(LessonRecord.class).findAll().size() == 3);
            Intent opened = shadowOf(splash).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());

            MainActivity dashboard = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
            // The w360dp-h1000dp screen set on the class is tall enough for all eight rows to be
            // laid out as children. getChildAt(7) here and findViewHolderForAdapterPosition in the
            // card test depend on that.
            assertEquals(8, cards(dashboard).getAdapter().getItemCount());
            assertEquals("MORE APPS", ((TextView) cards(dashboard).getChildAt(7).findViewById(R.id.tvMainTitle))
                    .getText().toString());
            assertEquals(3, dashboard.banners.size());
            // Banner 1 is the second stored record. Its title is the banner title, its subtitle
            // holds the image path and its key is the page URL.
            assertEquals("Word power: test your vocabulary", dashboard.banners.get(1).title);
            assertEquals("uploads/banners/word-power.png", dashboard.banners.get(1).subtitle);
            assertEquals("http://www.school-app.example/web/news/word-power", dashboard.banners.get(1).getKey());
            // One indicator dot per banner, so three.
            assertEquals(3, dashboard.pageIndicatorView.getCount());
            // The first page's image comes from the image host; its spinner goes once it is shown.
            View page = ((ViewGroup) dashboard.bannerView.getChildAt(0)).getChildAt(0);
            idleUntil(() -> page.findViewById(R.id.progressBar).getVisibility() == View.GONE);
            assertEquals(View.GONE, page.findViewById(R.id.progressBar).getVisibility());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void launcherOpensTheDashboardWhenTheBackendCannotBeReached() throws Exception {
        Backend backend = Backend.start();
        backend.useAsProxy();
        backend.stop();
        // The proxy points at the stopped backend's port, so every request is refused.
        SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
        // Even when every request fails, the splash finishes within idleUntil's 5 seconds and
        // opens the dashboard.
        idleUntil(splash::isFinishing);
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachCardOpensItsScreenAndLogsIt() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // This array and menuNames are parallel and in adapter order: the card at position p must
        // open screens[p] and log menuNames[p].
        Class<?>[] screens = {FreetimeListeningActivity.class, MelleRiaActivity.class, UnitTests.class,
                EverydayEnglishUnits.class, SubCategoryListActivity.class, WordListUnits.class, VocTests.class,
                OtherAppsActivity.class};
        String[] menuNames = {"freetime_listening", "melleria", "grammar_test", "everyday_english",
                "grammar_video", "dictionary", "voc_test", "other_apps"};
        // The list is read once and checked after each click, so it has to grow as events are
        // logged.
        List<Pair<String, Bundle>> events = FirebaseAnalytics.getInstance(activity).getLoggedEvents();
        for (int position = 0; position < 8; position++) {
            cards(activity).findViewHolderForAdapterPosition(position).itemView.performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[position].getName(), intent.getComponent().getClassName());
            Pair<String, Bundle> event = events.get(events.size() - 1);
            assertEquals("Dashboard_Menu_Clicked", event.first);
            assertEquals(menuNames[position], event.second.getString("menu_name"));
            // Exactly one event per click. After the click at position p the list holds p + 1
            // events; after the first click its last index is 0.
            assertEquals(position, events.size() - 1);
        }
        // Card 4 is clicked again to check the extras it passes: category id 4, the same as its
        // position, and the name GRAMMAR REVIEW.
        cards(activity).findViewHolderForAdapterPosition(4).itemView.performClick();
        Intent grammarVideos = shadowOf(activity).getNextStartedActivity();
        assertEquals(4, grammarVideos.getIntExtra("catID", -1));
        assertEquals("GRAMMAR REVIEW", grammarVideos.getStringExtra("catName"));
    }

    @Test
    public void bannerTapOpensItsUrlAndTheIndicatorFollowsThePages() throws Exception {
        Backend backend = Backend.start();
        backend.useAsProxy();
        // Two records are committed before MainActivity is created, so its banner pages exist when
        // it is first laid out. Page 0 is record 1.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.insertOrUpdate(new LessonRecord(1, "News", "news.png", "http://www.school-app.example/web/news/1", "2026-01-01"));
        realm.insertOrUpdate(new LessonRecord(2, "More", "more.png", "http://www.school-app.example/web/news/2", "2026-01-02"));
        realm.commitTransaction();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        ((ViewGroup) activity.bannerView.getChildAt(0)).getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://www.school-app.example/web/news/1", intent.getDataString());

        // Four seconds of main-looper time let the pager move itself from page 0 to page 1, and
        // the indicator selection follows it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(1, activity.bannerView.getCurrentItem());
        assertEquals(1, activity.pageIndicatorView.getSelection());
        backend.stop();
    }
}

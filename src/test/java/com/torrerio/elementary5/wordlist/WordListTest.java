package com.torrerio.elementary5.wordlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.data.ContentRepository;
import com.torrerio.elementary5.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowTextToSpeech;

/** The Word list screens: unit list and search box, the unit's word cards, the picked word's cards. */
@RunWith(RobolectricTestRunner.class)
public class WordListTest {

    @Before
    public void freshRepository() {
        ContentRepository.instance = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The card page the pager shows now. */
    private static View shownCard(Activity activity) {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no card shown");
    }

    private static WordCardsActivity cardsOfUnitTwo() {
        WordListUnits units = open(WordListUnits.class, null);
        ListView list = units.findViewById(R.id.listViewEdayUnits);
        list.performItemClick(null, 1, 1);
        return open(WordCardsActivity.class, shadowOf(units).getNextStartedActivity());
    }

    @Test
    public void unitCardsPageThroughItsWords() {
        WordCardsActivity cards = cardsOfUnitTwo();
        assertEquals("UNIT 2 WORD LIST", cards.getSupportActionBar().getTitle());
        assertEquals("1/3", text(cards.getWindow().getDecorView(), R.id.tvCurrentWordIndex));
        View card = shownCard(cards);
        assertEquals("doctor", text(card, R.id.tvWordOriginal));
        assertEquals("/ˈdɒktə/", text(card, R.id.tvWordTranscript));
        assertEquals("noun", text(card, R.id.tvWordType));
        assertEquals("lukman", text(card, R.id.tvWordTm));
        assertEquals("врач", text(card, R.id.tvWordRu));
        assertEquals("My mother is a doctor.", text(card, R.id.tvWordExample));
        assertEquals("Ad", text(cards.getWindow().getDecorView(), R.id.adBannerMain));

        ((ViewPager) cards.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        idle();
        assertEquals("2/3", text(cards.getWindow().getDecorView(), R.id.tvCurrentWordIndex));
        assertEquals("brother", text(shownCard(cards), R.id.tvWordOriginal));
    }

    @Test
    public void speakButtonSpeaksTheShownWord() {
        WordCardsActivity cards = cardsOfUnitTwo();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        ((ViewPager) cards.findViewById(R.id.viewPager)).setCurrentItem(2, false);
        idle();
        shownCard(cards).findViewById(R.id.btnSpeak).performClick();
        assertEquals("work", shadowOf(tts).getLastSpokenText());
        assertEquals(TextToSpeech.QUEUE_FLUSH, shadowOf(tts).getQueueMode());
    }

    @Test
    public void pickedSuggestionOpensTheMatchingWordAndClearEmptiesTheBox() throws Exception {
        WordListUnits units = open(WordListUnits.class, null);
        AutoCompleteTextView search = units.findViewById(R.id.searchTextviewAutoComplete);
        search.setText("dos");
        long deadline = System.currentTimeMillis() + 5000;
        while (search.getAdapter().getCount() != 1 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            idle();
        }
        // The filter ran on its own thread; here the box opens its drop-down as on a device.
        search.showDropDown();
        idle();
        ListPopupWindow suggestions = ShadowListPopupWindow.getLatestListPopupWindow();
        assertEquals(1, suggestions.getListView().getCount());
        suggestions.performItemClick(0);
        Intent picked = shadowOf(units).getNextStartedActivity();
        assertEquals("dost", picked.getStringExtra("wordFiltered"));

        units.findViewById(R.id.imgVClearSearch).performClick();
        assertEquals("", search.getText().toString());

        OnlyWordActivity word = open(OnlyWordActivity.class, picked);
        assertEquals("Selected word", word.getSupportActionBar().getTitle());
        assertEquals("1/1", text(word.getWindow().getDecorView(), R.id.tvCurrentWordIndex));
        assertEquals("friend", text(shownCard(word), R.id.tvWordOriginal));
        assertEquals("Ad", text(word.getWindow().getDecorView(), R.id.adBannerMain));

        for (String spelling : new String[] {"TEACHER", "Mugallym", "УЧИТЕЛЬ"}) {
            word = open(OnlyWordActivity.class, new Intent().putExtra("wordFiltered", spelling));
            assertEquals(spelling, "1/1", text(word.getWindow().getDecorView(), R.id.tvCurrentWordIndex));
            assertEquals(spelling, "teacher", text(shownCard(word), R.id.tvWordOriginal));
        }
    }

    @Test
    public void leavingThePickedWordsCardsShutsTheirSpeechEngineDown() {
        ActivityController<OnlyWordActivity> word =
                Robolectric.buildActivity(OnlyWordActivity.class, new Intent().putExtra("wordFiltered", "dost")).setup();
        TextToSpeech tts = word.get().adapter.tts;
        word.pause().stop().destroy();
        assertTrue(shadowOf(tts).isShutdown());
    }

    @Test
    public void spellingThatNoWordHasShowsNoCards() {
        OnlyWordActivity word = open(OnlyWordActivity.class, new Intent().putExtra("wordFiltered", "zebra"));
        assertEquals("0/0", text(word.getWindow().getDecorView(), R.id.tvCurrentWordIndex));
        assertEquals(0, ((ViewPager) word.findViewById(R.id.viewPager)).getChildCount());
    }
}

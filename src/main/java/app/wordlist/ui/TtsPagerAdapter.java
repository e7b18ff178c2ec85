/*
 * Pages through word cards, one per exercise item, each showing the word's original form,
 * transcript, type, translations, an example and a speak button. One TextToSpeech engine is
 * created in the constructor and shared by every page's SpeakClickListener. Pages are inflated on
 * demand, added to the container and returned as their own keys, which isViewFromObject matches by
 * equality.
 */
package app.wordlist.ui;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import app.dashboard.ExerciseItem;

import com.torrerio.elementary5.R;

import java.util.List;
import java.util.Locale;

public class TtsPagerAdapter extends PagerAdapter {

    public List<ExerciseItem> items;
    public Context context;
    public LayoutInflater inflater;
    public TextToSpeech tts;

    public TtsPagerAdapter(List<ExerciseItem> items, Context ctx) {
        this.items = items;
        this.context = ctx;
        // The engine is assigned to the field before its asynchronous onInit runs, which lets the
        // callback call setLanguage on it.
        tts = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    int result = tts.setLanguage(Locale.ENGLISH);
                    // A missing or unsupported English voice is only logged; the engine stays in
                    // use.
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Log.e("TTS", "Language not supported");
                    }
                } else {
                    Log.e("TTS", "Initialization failed");
                }
            }
        });
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) { return view.equals(o); }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        inflater = LayoutInflater.from(context);
        // attachToRoot is false because the view is added to the container explicitly below.
        View view = inflater.inflate(R.layout.item_word_card, container, false);
        ExerciseItem item = items.get(position);
        ((TextView) view.findViewById(R.id.tvWordOriginal)).setText(item.getWordOriginal());
        ((TextView) view.findViewById(R.id.tvWordTranscript)).setText(item.getWordTranscript());
        ((TextView) view.findViewById(R.id.tvWordType)).setText(item.getWordType());
        ((TextView) view.findViewById(R.id.tvWordTm)).setText(item.getWordInTM());
        ((TextView) view.findViewById(R.id.tvWordRu)).setText(item.getWordInRU());
        ((TextView) view.findViewById(R.id.tvWordExample)).setText(item.getExample());
        // Each page's listener captures its own word, so no position lookup is needed when the
        // button is tapped.
        view.findViewById(R.id.btnSpeak).setOnClickListener(new SpeakClickListener(this, item.getWordOriginal()));
        container.addView(view);
        // The view itself is returned as the page key, which is what isViewFromObject compares and
        // what destroyItem casts back to View.
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}

/*
 * Speaks one fixed word through the adapter's shared TextToSpeech engine, at pitch and rate 1.0.
 */
package app.wordlist.ui;

import android.speech.tts.TextToSpeech;
import android.view.View;

public class SpeakClickListener implements View.OnClickListener {

    public final TtsPagerAdapter adapter;
    public final String text;

    public SpeakClickListener(TtsPagerAdapter adapter, String text) {
        this.adapter = adapter;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        adapter.tts.setPitch(1.0f);
        adapter.tts.setSpeechRate(1.0f);
        // QUEUE_FLUSH drops any utterance that is still queued or speaking, so after rapid taps
        // only the latest word is spoken.
        adapter.tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }
}

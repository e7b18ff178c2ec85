/*
 * Plays the audio clip for a tapped row of the everyday-English unit contents list, or stops it
 * when that row is already playing. The listener reaches the contents screen's ad manager, adapter
 * and media player through the screen it holds. Row state lives in each item's flags field. This
 * class reads that field from the static content list and changes it only through the adapter's
 * setPlayingPosition.
 */
package app.everyday.ui;

import android.content.res.AssetFileDescriptor;
import android.view.View;
import android.widget.AdapterView;

import com.torrerio.elementary5.eday_english.EverydayEnglishUnitContents;

import java.io.IOException;

public class EverydayContentItemClickListener implements AdapterView.OnItemClickListener{

    public final EverydayEnglishUnitContents contents;

    public EverydayContentItemClickListener(EverydayEnglishUnitContents contents) {
        this.contents = contents;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
        // Rows whose path is "title" are headings, so a tap on one does nothing, not even the
        // interstitial.
        if(!EverydayEnglishUnitContents.contentItems.get(position).path.equalsIgnoreCase("title")) {
            contents.adManager.showInterstitial(true);
            // A flags value of 1 marks the row last set by setPlayingPosition, so a second tap on
            // that row stops the clip and unmarks every row.
            if(EverydayEnglishUnitContents.contentItems.get(position).flags==1) {
                contents.contentsAdapter.setPlayingPosition(-1);
                if (contents.mediaPlayer.isPlaying()) contents.mediaPlayer.stop();
            }else{
                // The flag moves before loading; if opening or preparing the file fails below,
                // it is cleared again.
                contents.contentsAdapter.setPlayingPosition(position);
                if (contents.mediaPlayer.isPlaying()) contents.mediaPlayer.stop();
                try {
                    // reset returns the player to its idle state so a new data source can be set
                    // after an earlier clip. For example, a row named lesson1 opens
                    // everyday/lesson1.mp3 from the assets.
                    contents.mediaPlayer.reset();
                    AssetFileDescriptor afd =
                            contents.getAssets().openFd("everyday/"+ EverydayEnglishUnitContents.contentItems.get(position).name + ".mp3");
                    // Start offset and length are passed because an asset descriptor can point
                    // into a larger file.
                    contents.mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    contents.mediaPlayer.prepare();
                    contents.mediaPlayer.start();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    contents.contentsAdapter.setPlayingPosition(-1);
                } catch (IOException e) {
                    e.printStackTrace();
                    contents.contentsAdapter.setPlayingPosition(-1);
                }

            }
        }
    }
}

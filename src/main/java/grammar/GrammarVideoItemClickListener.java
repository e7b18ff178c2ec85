/*
 * Opens VideoPlayerActivity for the tapped row of the grammar video list, reading the entry from
 * the static list held by GrammarVideosListActivity.
 */
package grammar;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.torrerio.elementary5.VideoPlayerActivity;
import com.torrerio.elementary5.unitGrammarVideos.GrammarVideosListActivity;

public class GrammarVideoItemClickListener implements AdapterView.OnItemClickListener {

    public final GrammarVideosListActivity activity;

    public GrammarVideoItemClickListener(GrammarVideosListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, VideoPlayerActivity.class);
        // The click position indexes that static list directly, so it must hold items in the order
        // the list shows them; name goes in as filename, code as title and path as type.
        intent.putExtra("filename", GrammarVideosListActivity.grammarVideos.get(position).name);
        intent.putExtra("title", GrammarVideosListActivity.grammarVideos.get(position).code);
        intent.putExtra("type", GrammarVideosListActivity.grammarVideos.get(position).path);
        activity.startActivity(intent);
    }
}

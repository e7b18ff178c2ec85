/*
 * Opens GrammarVideosListActivity for the tapped row, passing the unit's uniqueID as "unitID" and
 * its title as "unitTitle".
 */
package app.grammar;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.torrerio.elementary5.subCategories.SubCategoryListActivity;
import com.torrerio.elementary5.unitGrammarVideos.GrammarVideosListActivity;

public class GrammarItemClickListener implements AdapterView.OnItemClickListener {
    public final SubCategoryListActivity activity;

    public GrammarItemClickListener(SubCategoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent goToVideoDetails = new Intent(activity.getApplicationContext(),
                GrammarVideosListActivity.class);
        // The position indexes the static SubCategoryListActivity.subCategories, so that list must
        // follow the adapter's row order or the wrong unit opens.
        goToVideoDetails.putExtra("unitID", SubCategoryListActivity.subCategories.get(position).getUniqueID());
        goToVideoDetails.putExtra("unitTitle", SubCategoryListActivity.subCategories.get(position).getTitle());
        activity.startActivity(goToVideoDetails);
    }
}

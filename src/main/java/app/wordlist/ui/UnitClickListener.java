/*
 * Opens the word card screen for a tapped unit. It passes the unit's unique ID and title as the
 * "unitID" and "unitName" extras, taken by position from the activity's static units list.
 */
package app.wordlist.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.dashboard.RatedItem;

import com.torrerio.elementary5.wordlist.WordCardsActivity;
import com.torrerio.elementary5.wordlist.WordListUnits;

public class UnitClickListener implements AdapterView.OnItemClickListener {

    public final WordListUnits activity;

    public UnitClickListener(WordListUnits activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the static list directly, so that list must match the displayed
        // list in content and order.
        RatedItem item = WordListUnits.units.get(position);
        Intent cardActivityIntent = new Intent(activity.getApplicationContext(), WordCardsActivity.class);
        cardActivityIntent.putExtra("unitID", item.getUniqueID());
        cardActivityIntent.putExtra("unitName", item.getTitle());
        // The intent is started from the activity, so building it with the application context
        // needs no new-task flag.
        activity.startActivity(cardActivityIntent);
    }
}

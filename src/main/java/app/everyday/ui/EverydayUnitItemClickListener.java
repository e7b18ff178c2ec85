/*
 * Opens the contents screen for a tapped unit and passes the unit's id and title as the unitID and
 * unitName extras.
 */
package app.everyday.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.torrerio.elementary5.eday_english.EverydayEnglishUnitContents;
import com.torrerio.elementary5.eday_english.EverydayEnglishUnits;

public class EverydayUnitItemClickListener implements AdapterView.OnItemClickListener{

    public final EverydayEnglishUnits units;

    public EverydayUnitItemClickListener(EverydayEnglishUnits units) {
        this.units = units;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
        Intent intent = new Intent(units.getApplicationContext(), EverydayEnglishUnitContents.class);
        // position indexes the static units list, so the list view must show those units in the
        // same order.
        intent.putExtra("unitID", EverydayEnglishUnits.units.get(position).getUniqueID());
        intent.putExtra("unitName", EverydayEnglishUnits.units.get(position).getTitle());
        units.startActivity(intent);
    }
}

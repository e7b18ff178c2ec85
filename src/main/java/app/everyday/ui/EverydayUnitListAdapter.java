/*
 * Builds the rows of the unit list, each showing one unit's title in the medium font next to the
 * same arrow icon. Rows are recycled through a view holder stored as the view's tag, so getView
 * looks up the child views only when it inflates a new row.
 */
package app.everyday.ui;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.dashboard.RatedItem;

import com.torrerio.elementary5.R;

import java.util.ArrayList;

public class EverydayUnitListAdapter extends ArrayAdapter<RatedItem> {

    public final Activity activity;
    public final ArrayList<RatedItem> units;
    public Typeface typeface;

    public EverydayUnitListAdapter(Activity context, ArrayList<RatedItem> units) {
        super(context, R.layout.lv_item_unit_eday_eng, units);
        this.activity = context;
        this.units = units;
        // The font is read from the assets once here and shared by every row.
        typeface = Typeface.createFromAsset(activity.getAssets(),"fonts/din_round_medium.ttf");
    }

    public static class UnitViewHolder {
        public TextView titleText;
        public ImageView arrowIcon;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;

        // reuse views
        UnitViewHolder viewHolder;
        // A new row is inflated only when there is nothing to recycle. Its holder becomes the main
        // tag, which the else branch casts back.
        if (rowView == null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            rowView = inflater.inflate(R.layout.lv_item_unit_eday_eng, null);
            // configure view holder
            viewHolder = new UnitViewHolder();
            viewHolder.titleText = rowView.findViewById(R.id.textViewUnitTitle);
            viewHolder.arrowIcon = rowView.findViewById(R.id.imvArrowIcon);
            rowView.setTag(viewHolder);
            rowView.setTag(R.id.textViewUnitTitle, viewHolder.titleText);
        } else {
            viewHolder = (UnitViewHolder) convertView.getTag();
        }

        // set text
        viewHolder.titleText.setTypeface(typeface, Typeface.NORMAL);
        viewHolder.titleText.setText(units.get(position).getTitle());
        viewHolder.arrowIcon.setImageResource(R.drawable.ic_arrow_item);


        return rowView;
    }
}

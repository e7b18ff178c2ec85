/*
 * Renders each RatedItem as a list row with its title in an asset-loaded font and a fixed arrow
 * icon. A row is inflated only when no recycled view is passed in. Its title and icon views are
 * cached in a ViewHolder set as the row's tag and reused on later binds.
 */
package app.grammar;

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

public class SubCategoryAdapter extends ArrayAdapter<RatedItem> {
    public final Activity context;
    public final ArrayList<RatedItem> items;
    public Typeface typeface;

    public SubCategoryAdapter(Activity context, ArrayList<RatedItem> items) {
        super(context, R.layout.lv_item_subcategory, items);
        this.context = context;
        this.items = items;
        // Loaded once per adapter and shared by every row, rather than read from assets on each
        // bind.
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/din_round_medium.ttf");
    }

    public static class ViewHolder {
        public TextView title;
        public ImageView icon;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        View rowView = view;
        // A null view means no row is available to recycle, so one is inflated and its views are
        // found once.
        if (rowView == null) {
            LayoutInflater inflater = context.getLayoutInflater();

            rowView = inflater.inflate(R.layout.lv_item_subcategory, null);

            viewHolder = new ViewHolder();

            viewHolder.title = rowView.findViewById(R.id.textViewSubCatAdy);

            viewHolder.icon = rowView.findViewById(R.id.imvArrowIcon);

            // Binding reads only this untagged holder back; the keyed tag below stores the title
            // view on its own.
            rowView.setTag(viewHolder);

            rowView.setTag(R.id.textViewSubCatAdy, viewHolder.title);
        } else {
            viewHolder = (ViewHolder) rowView.getTag();
        }
        viewHolder.title.setTypeface(typeface, Typeface.NORMAL);
        viewHolder.title.setText(items.get(position).getTitle());
        // The icon is set on every bind, so a recycled row always shows the arrow.
        viewHolder.icon.setImageResource(R.drawable.ic_arrow_item);

        return rowView;
    }
}

/*
 * Renders word list units as rows, each with a title in a font loaded once from assets and a fixed
 * arrow icon. Rows are recycled: a new row's title and arrow views are found once and kept in a
 * view holder stored as the row's tag. Every getView call rewrites the typeface, text and icon.
 */
package app.wordlist.ui;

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

public class UnitListAdapter extends ArrayAdapter<RatedItem> {

    public final Activity activity;
    public final ArrayList<RatedItem> units;
    public Typeface typeface;

    public UnitListAdapter(Activity activity, ArrayList<RatedItem> units) {
        super(activity, R.layout.lv_item_unit_wordlist, units);
        this.activity = activity;
        this.units = units;
        typeface = Typeface.createFromAsset(this.activity.getAssets(), "fonts/din_round_medium.ttf");
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        // reuse views
        UnitViewHolder viewHolder;
        if (view == null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            // Inflating with a null parent means the row root's layout params are not resolved
            // against the list.
            view = inflater.inflate(R.layout.lv_item_unit_wordlist, null);
            // configure view holder
            viewHolder = new UnitViewHolder();
            viewHolder.title = view.findViewById(R.id.textViewUnitTitle);
            viewHolder.arrow = view.findViewById(R.id.imvArrowIcon);
            view.setTag(viewHolder);
            // Only the title gets an id-keyed tag; the arrow is reached only through the holder.
            view.setTag(R.id.textViewUnitTitle, viewHolder.title);
        }
        else {
            viewHolder = (UnitViewHolder) view.getTag();
        }

        // The typeface is set on every bind, including for recycled rows, so every row keeps the
        // same font.
        viewHolder.title.setTypeface(typeface, Typeface.NORMAL);
        viewHolder.title.setText(units.get(position).getTitle());
        // Every row gets the same arrow icon; nothing in the unit changes it.
        viewHolder.arrow.setImageResource(R.drawable.ic_arrow_item);

        return view;
    }

    public static class UnitViewHolder {
        public TextView title;
        public ImageView arrow;
    }
}

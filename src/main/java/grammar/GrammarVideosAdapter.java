/*
 * Renders each BaseItem of the grammar video list as a single text row showing its code. It uses a
 * rounded typeface loaded once from assets and a view holder, so recycled rows skip findViewById.
 */
package grammar;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.dashboard.BaseItem;

import com.torrerio.elementary5.R;

import java.util.ArrayList;

public class GrammarVideosAdapter extends ArrayAdapter<BaseItem> {
    public final Activity activity;
    public final ArrayList<BaseItem> items;
    public Typeface typeface;

    public GrammarVideosAdapter(Activity context, ArrayList<BaseItem> items) {
        // The same list is handed to ArrayAdapter, so the row count and the positions passed to
        // getView line up with items.
        super(context, R.layout.lv_item_grammar_videos, items);
        this.activity = context;
        this.items = items;
        this.typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/din_round_regular.ttf");
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        ViewHolder viewHolder;
        // A null convertView means there is no row to recycle, so a new one is inflated and its
        // holder is attached as the tag.
        if (rowView == null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            rowView = inflater.inflate(R.layout.lv_item_grammar_videos, null);
            viewHolder = new ViewHolder();
            viewHolder.textView = rowView.findViewById(R.id.textViewSubCatAdy);
            rowView.setTag(viewHolder);
            // The text view is also tagged under its own id, while getView itself reads back only
            // the untagged holder.
            rowView.setTag(R.id.textViewSubCatAdy, viewHolder.textView);
        } else {
            viewHolder = (ViewHolder) rowView.getTag();
        }
        viewHolder.textView.setTypeface(typeface, Typeface.NORMAL);
        viewHolder.textView.setText(items.get(position).code);
        return rowView;
    }

    public static class ViewHolder {
        public TextView textView;
    }
}

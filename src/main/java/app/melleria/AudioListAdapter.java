/*
 * Renders the audio list, where rows whose path is "title" (in any case) act as bold group
 * headers, and other rows show a code, a label and a play-status icon. Selection lives in each
 * item's flags field: selectItem clears every flag, sets 1 on the chosen row and redraws, and
 * getView reads that flag to pick the icon. View holders cache each row's child views so recycled
 * rows skip the lookups. Both typefaces are read from assets once, in the constructor.
 */
package app.melleria;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.dashboard.BaseItem;
import app.dashboard.LabeledItem;

import shared.util.TextBuilder;

import com.torrerio.elementary5.R;

import java.util.ArrayList;

public class AudioListAdapter extends ArrayAdapter<LabeledItem> {

    public final Activity activity;
    /**
     * This is the same list handed to ArrayAdapter, so flag changes made here are what getView
     * reads.
     */
    public final ArrayList<LabeledItem> items;
    public Typeface titleTypeface;
    public Typeface regularTypeface;

    public AudioListAdapter(Activity activity, ArrayList<LabeledItem> items) {
        super(activity, R.layout.lv_item_audio_bank_list, items);
        this.activity = activity;
        this.items = items;
        titleTypeface = Typeface.createFromAsset(this.activity.getAssets(), "fonts/din_round_medium.ttf");
        regularTypeface = Typeface.createFromAsset(this.activity.getAssets(), "fonts/din_round_regular.ttf");
    }

    /**
     * Passing -1 clears the selection without choosing a row; any other out-of-range index throws
     * after all flags have already been cleared.
     */
    public void selectItem(int position) {
        for (BaseItem item : items) {
            item.flags = 0;
        }

        if (position != -1) {
            items.get(position).flags = 1;
        }

        // Redraws the visible rows so their icons match the new flags.
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        // reuse views
        AudioViewHolder viewHolder;
        if (view == null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            view = inflater.inflate(R.layout.lv_item_audio_bank_list, null);
            // configure view holder
            viewHolder = new AudioViewHolder();
            viewHolder.title = view.findViewById(R.id.textViewRowContent);
            viewHolder.name = view.findViewById(R.id.textViewExerciseName);
            viewHolder.icon = view.findViewById(R.id.iconPlayingStatus);
            view.setTag(viewHolder);
            // These keyed tags duplicate the holder's views; the reuse branch reads back only the
            // untagged holder.
            view.setTag(R.id.textViewRowContent, viewHolder.title);
            view.setTag(R.id.textViewExerciseName, viewHolder.name);
            view.setTag(R.id.iconPlayingStatus, viewHolder.icon);
        }
        else {
            viewHolder = (AudioViewHolder) view.getTag();
        }

        // Title rows explicitly blank the name and icon, since a recycled view may still carry a
        // regular row's content.
        if (items.get(position).path.equalsIgnoreCase("title")) {
            viewHolder.title.setTypeface(titleTypeface, Typeface.BOLD);
            viewHolder.name.setText("");
            viewHolder.title.setText(items.get(position).code);
            viewHolder.icon.setImageResource(0);
        } else {
            viewHolder.title.setTypeface(regularTypeface, Typeface.NORMAL);
            viewHolder.name.setText(items.get(position).label);
            // Regular rows show the code after a single space, so "A1" appears as " A1"; title
            // rows show it bare.
            viewHolder.title.setText(TextBuilder.create(" ").append(items.get(position).code).toString());

            // Only a flags value of 1 counts as selected; selectItem writes only 0 or 1.
            if (items.get(position).flags == 1) {
                viewHolder.icon.setImageResource(R.drawable.icon_selected2);
            } else {
                viewHolder.icon.setImageResource(R.drawable.icon_listen);
            }

        }

        return view;
    }

    public static class AudioViewHolder {
        public TextView title;
        public TextView name;
        public ImageView icon;
    }
}

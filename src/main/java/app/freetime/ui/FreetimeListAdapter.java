/*
 * Draws the freetime listening list, where each row is either a heading or a track with an
 * exercise label and a listen or selected icon. setPlayingPosition keeps at most one item flagged
 * and triggers a redraw. getView turns each item's path, label, code and flags into the row's
 * fonts, texts and icon. Rows are recycled through a view holder kept as the view's tag.
 */
package app.freetime.ui;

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

public class FreetimeListAdapter extends ArrayAdapter<LabeledItem> {

   public final Activity activity;
   public final ArrayList<LabeledItem> items;
   public Typeface regularTypeface;
   public Typeface titleTypeface;

   public FreetimeListAdapter(Activity context, ArrayList<LabeledItem> items) {
       super(context, R.layout.lv_item_freetime_listening_list, items);
       this.activity = context;
       this.items = items;
       // Both fonts are loaded from the assets once here instead of on each getView call.
       titleTypeface = Typeface.createFromAsset(activity.getAssets(),"fonts/din_round_medium.ttf");
       regularTypeface = Typeface.createFromAsset(activity.getAssets(),"fonts/din_round_regular.ttf");
   }

   /**
    * All flags are cleared and then only index is set to 1, so at most one track is marked; -1
    * leaves none marked. Any other value must be a valid index. notifyDataSetChanged makes the
    * list redraw its rows so the icons match the flags.
    */
   public void setPlayingPosition(int index){
       for (BaseItem item : items) {
           item.flags = 0;
       }

       if(index != -1){
           items.get(index).flags = 1;
       }
       notifyDataSetChanged();
   }

   public static class FreetimeViewHolder {
       public TextView contentText;
       public TextView exerciseNameText;
       public ImageView playingIcon;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
       View rowView = convertView;

       // reuse views
       FreetimeViewHolder viewHolder;
       // A new row is inflated only when no recycled view is given. Its holder is stored as the
       // main tag so later calls can reuse its three views.
       if (rowView == null) {
           LayoutInflater inflater = activity.getLayoutInflater();
           rowView = inflater.inflate(R.layout.lv_item_freetime_listening_list, null);
           // configure view holder
           viewHolder = new FreetimeViewHolder();
           viewHolder.contentText = rowView.findViewById(R.id.textViewRowContent);
           viewHolder.exerciseNameText = rowView.findViewById(R.id.textViewExerciseName);
           viewHolder.playingIcon = rowView.findViewById(R.id.iconPlayingStatus);
           rowView.setTag(viewHolder);
           rowView.setTag(R.id.textViewRowContent, viewHolder.contentText);
           rowView.setTag(R.id.textViewExerciseName, viewHolder.exerciseNameText);
           rowView.setTag(R.id.iconPlayingStatus, viewHolder.playingIcon);
       } else {
           viewHolder = (FreetimeViewHolder) convertView.getTag();
       }

       // set text
       if(items.get(position).path.equalsIgnoreCase("title")){
           viewHolder.contentText.setTypeface(titleTypeface, Typeface.BOLD);
           viewHolder.exerciseNameText.setText("");
           viewHolder.contentText.setText(items.get(position).code);
           viewHolder.playingIcon.setImageResource(0);
       }else{
           viewHolder.contentText.setTypeface(regularTypeface, Typeface.NORMAL);
           viewHolder.exerciseNameText.setText(items.get(position).label);
           // The code is shown after a leading space, so a code of "Track 1" appears as " Track
           // 1". The label is shown separately in exerciseNameText.
           viewHolder.contentText.setText(TextBuilder.startWith(" ")
                   .append(items.get(position).code).toString());
           // Only the row flagged by setPlayingPosition gets icon_selected2, and every other track
           // row shows the listen icon.
           if(items.get(position).flags==1) {
               viewHolder.playingIcon.setImageResource(R.drawable.icon_selected2);
           }else{
               viewHolder.playingIcon.setImageResource(R.drawable.icon_listen);
           }
       }

        return rowView;
   }

}

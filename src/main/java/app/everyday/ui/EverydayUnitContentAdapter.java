/*
 * Draws the rows of a unit's contents list, where each row is either a heading or a playable line
 * with a listen or stop icon. setPlayingPosition keeps at most one item flagged as playing and
 * asks the list to redraw. getView then turns each item's path and flags into the row's font and
 * icon. Rows are recycled through a view holder kept as the view's tag.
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

import app.dashboard.BaseItem;

import com.torrerio.elementary5.R;

import java.util.ArrayList;

public class EverydayUnitContentAdapter extends ArrayAdapter<BaseItem> {

   public final Activity activity;
   public final ArrayList<BaseItem> items;
   public Typeface regularTypeface;
   public Typeface titleTypeface;

   public EverydayUnitContentAdapter(Activity context, ArrayList<BaseItem> items) {
       super(context, R.layout.lv_item_unit_content_eday_eng, items);
       this.activity = context;
       this.items = items;
       // Both fonts are read from the assets once here and reused for every row.
       titleTypeface = Typeface.createFromAsset(activity.getAssets(),"fonts/din_round_medium.ttf");
       regularTypeface = Typeface.createFromAsset(activity.getAssets(),"fonts/din_round_regular.ttf");
   }

   /**
    * Every flag is cleared first, then only the given index is set to 1, so at most one row is
    * marked; -1 leaves none marked. Any other index must be inside items or get throws. For
    * example, setPlayingPosition(2) then setPlayingPosition(-1) leaves all flags at 0.
    * notifyDataSetChanged makes the list call getView again, so the icons follow the flags.
    */
   public void setPlayingPosition(int index){
       for (BaseItem dialog : items) {
           dialog.flags = 0;
       }

       if(index != -1){
           items.get(index).flags = 1;
       }
       notifyDataSetChanged();
   }

   public static class ContentViewHolder {
       public TextView contentText;
       public ImageView playingIcon;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
       View rowView = convertView;

       // reuse views
       ContentViewHolder viewHolder;
       // convertView is null only when the list has no row to recycle. A new row stores its holder
       // as the main tag, and the else branch casts that tag back instead of looking the views up
       // again.
       if (rowView == null) {
           LayoutInflater inflater = activity.getLayoutInflater();
           rowView = inflater.inflate(R.layout.lv_item_unit_content_eday_eng, null);
           // configure view holder
           viewHolder = new ContentViewHolder();
           viewHolder.contentText = rowView.findViewById(R.id.textViewRowContent);
           viewHolder.playingIcon = rowView.findViewById(R.id.iconPlayingStatus);
           rowView.setTag(viewHolder);
           rowView.setTag(R.id.textViewRowContent, viewHolder.contentText);
           rowView.setTag(R.id.iconPlayingStatus, viewHolder.playingIcon);
       } else {
           viewHolder = (ContentViewHolder) convertView.getTag();
       }

       // set text
       if(items.get(position).path.equalsIgnoreCase("title")){
           viewHolder.contentText.setTypeface(titleTypeface, Typeface.BOLD);
           viewHolder.contentText.setText(items.get(position).code);
           viewHolder.playingIcon.setImageResource(0);
       }else{
           viewHolder.contentText.setTypeface(regularTypeface, Typeface.NORMAL);
           viewHolder.contentText.setText(items.get(position).code);
           if(items.get(position).flags==1) {
               viewHolder.playingIcon.setImageResource(R.drawable.icon_stop);
           }else{
               viewHolder.playingIcon.setImageResource(R.drawable.icon_listen);
           }
       }
       return rowView;
   }

}

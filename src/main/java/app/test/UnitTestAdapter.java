/*
 * Renders each RatedItem as a list row showing its title in an asset-loaded font and its getScore
 * value as a percentage, or "Start Now" when that score is not above zero. A row is inflated only
 * when no recycled view is passed in. Its title, score and lock views are cached in a ViewHolder
 * set as the row's tag and reused on later binds.
 */
package app.test;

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

public class UnitTestAdapter extends ArrayAdapter<RatedItem> {
  public final Activity context;
  public final ArrayList<RatedItem> items;
  public Typeface typeface;

  /**
   * The font is read from assets once and shared by every row.
   */
  public UnitTestAdapter(Activity context, ArrayList<RatedItem> items) {
    super(context, R.layout.lv_item_unittests, items);
    this.context = context;
    this.items = items;
    typeface = Typeface.createFromAsset(context.getAssets(), "fonts/din_round_medium.ttf");
  }

  public static class ViewHolder {
    public TextView title, score;
    public ImageView lockIcon;
  }

  @Override
  public View getView(int position, View view, ViewGroup parent) {
    ViewHolder viewHolder;
    View rowView = view;
    // With no row to recycle, a new one is inflated and its child views are looked up once.
    if (rowView == null) {
      LayoutInflater inflater = context.getLayoutInflater();

      rowView = inflater.inflate(R.layout.lv_item_unittests, null);

      viewHolder = new ViewHolder();

      viewHolder.title = rowView.findViewById(R.id.textViewSubCatAdy);
      viewHolder.score = rowView.findViewById(R.id.tvScore);
      viewHolder.lockIcon = rowView.findViewById(R.id.imgLockIcon);

      // Only this untagged holder is read back on reuse; the keyed tags store the title and score
      // views separately.
      rowView.setTag(viewHolder);

      rowView.setTag(R.id.textViewSubCatAdy, viewHolder.title);
      rowView.setTag(R.id.tvScore, viewHolder.score);
    } else {
      viewHolder = (ViewHolder) rowView.getTag();
    }
    viewHolder.title.setTypeface(typeface, Typeface.NORMAL);
    viewHolder.title.setText(items.get(position).getTitle());
    // Visibility is reset on every bind, since a recycled row keeps the previous item's state.
    viewHolder.score.setVisibility(View.VISIBLE);
    viewHolder.lockIcon.setVisibility(View.GONE);
    // Example: a score of 42.0 shows "42.00 %", while 0 or less shows "Start Now"; the default
    // locale can turn the decimal point into a comma.
    if (items.get(position).getScore() > 0) {
      String s = String.format("%.2f", items.get(position).getScore());
      viewHolder.score.setText(s + " %");
    } else
      viewHolder.score.setText("Start Now");

    return rowView;
  }
}

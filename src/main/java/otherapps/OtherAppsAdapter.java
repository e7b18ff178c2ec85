/*
 * Binds a list of Section items into other-app cards, setting the title, image, title colour,
 * subtitle and a click listener for each position. openAppStore first tries a market: link for the
 * given package and, if no installed app handles it, retries with the web store address.
 */
package otherapps;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.CardViewHolder;
import app.dashboard.Section;

import com.torrerio.elementary5.R;

import java.util.List;

public class OtherAppsAdapter extends RecyclerView.Adapter {

    public Typeface mediumTypeface;
    public List<Section> items;
    public Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_item_other_apps, null);
        return new CardViewHolder(itemView, context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CardViewHolder viewHolder = (CardViewHolder) holder;
        viewHolder.titleView.setTypeface(mediumTypeface);
        viewHolder.titleView.setText(items.get(position).getTitle());
        viewHolder.backgroundView.setImageResource(items.get(position).getImageRes());
        // titleColor holds hex colour digits without the "#", e.g. "FF5722" becomes "#FF5722"; an
        // unparsable value makes parseColor throw IllegalArgumentException.
        viewHolder.titleView.setTextColor(Color.parseColor("#" + items.get(position).titleColor));
        // Concatenating with an empty string turns a null subtitle into the text "null" instead of
        // failing.
        viewHolder.subtitleView.setText("" + items.get(position).subtitle);
        // A new listener is created on every bind and captures the position being bound, so a
        // recycled card opens the entry it now shows.
        viewHolder.cardContainer.setOnClickListener(new OtherAppClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public OtherAppsAdapter(Context context, List<Section> items) {
        this.items = items;
        this.context = context;
        Typeface.createFromAsset(context.getAssets(), "fonts/roboto_regular.ttf");
        this.mediumTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/roboto_medium.ttf");
    }

    public final void openAppStore(String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

}

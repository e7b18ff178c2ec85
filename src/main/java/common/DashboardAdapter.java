/*
 * Feeds a RecyclerView from a list of Section items, inflating one dashboard row per holder and
 * binding each row's title and background image, with the title set in a medium Roboto typeface
 * loaded once in the constructor.
 */
package common;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.MenuViewHolder;
import app.dashboard.Section;

import com.torrerio.elementary5.R;

import java.util.List;

public class DashboardAdapter extends RecyclerView.Adapter {

    public Typeface mediumTypeface;
    public List<Section> items;
    public Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout_ parameters declared on the row's root
        // element.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_item_dashboard, null);
        return new MenuViewHolder(itemView, context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuViewHolder viewHolder = (MenuViewHolder) holder;
        viewHolder.titleView.setTypeface(mediumTypeface);
        viewHolder.titleView.setText(items.get(position).getTitle());
        viewHolder.backgroundView.setImageResource(items.get(position).getImageRes());
    }

    @Override
    public int getItemCount() {
        // The list is held by reference, so changes to it appear only after the adapter is
        // notified.
        return items.size();
    }

    public DashboardAdapter(Context context, List<Section> items) {
        this.items = items;
        this.context = context;
        Typeface.createFromAsset(context.getAssets(), "fonts/roboto_regular.ttf");
        this.mediumTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/roboto_medium.ttf");
    }
}

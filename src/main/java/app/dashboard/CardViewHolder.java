/*
 * RecyclerView view holder that looks up a card's container, title, subtitle and background image
 * views once, when it is built. An adapter can then set them on each bind without searching the
 * view tree again.
 */
package app.dashboard;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.torrerio.elementary5.R;

public class CardViewHolder extends RecyclerView.ViewHolder {
    public CardView cardContainer;
    public TextView titleView;
    public TextView subtitleView;
    public ImageView backgroundView;

    public CardViewHolder(View itemView, Context context) {
        // super keeps itemView as this holder's row view.
        super(itemView);

        RelativeLayout menuContainer = itemView.findViewById(R.id.menuContainer);
        cardContainer = itemView.findViewById(R.id.cardContainer);
        titleView = itemView.findViewById(R.id.tvMainTitle);
        subtitleView = itemView.findViewById(R.id.tvSubTitle);
        backgroundView = itemView.findViewById(R.id.imgBackground);
    }
}

/*
 * Supplies slides for an infinite banner view. Each slide is inflated from one layout and then
 * filled by a Glide image load, whose URL is a fixed web prefix joined with the item's subtitle.
 * The item list given to the constructor drives both the slide count and the URL for each
 * position, so it must hold MenuLabel entries even though the constructor accepts a raw List. Each
 * slide's progress bar stays visible until its image arrives.
 */
package app.banner;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import app.dashboard.MenuLabel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import shared.util.TextBuilder;

import app.ui.AppRequestBuilder;

import com.github.infinitebanner.InfiniteBannerView;
import com.torrerio.elementary5.R;

import java.util.ArrayList;
import java.util.List;

public class BannerSliderAdapter extends BannerAdapter {

    public List<MenuLabel> items = new ArrayList<>();

    /**
     * The raw List is stored as given; a list holding anything other than MenuLabel fails with a
     * ClassCastException only later, when bindView reads subtitle.
     */
    public BannerSliderAdapter(List items) {
        this.items = items;
    }

    @Override
    public View createView(InfiniteBannerView parent) {
        // Inflating with a null parent means the layout params on the root of banner_slider_item
        // are not resolved against the banner.
        return LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.banner_slider_item, null);
    }

    @Override
    public void bindView(final View view, int position) {
        RequestManager rm = Glide.with(view.getContext());
        // The subtitle is appended directly after the prefix, so a subtitle of "img/a.png" yields
        // the prefix followed by "img/a.png".
        final String url = TextBuilder.create("http://www.schoolapp.example/web/").append(items.get(position).subtitle).toString();
        // The cast holds only if the builder returned by load is an AppRequestBuilder; otherwise
        // it throws ClassCastException.
        AppRequestBuilder<Drawable> builder = (AppRequestBuilder<Drawable>) rm.asDrawable().load(url);
        RequestListener<Drawable> builderListener =
                new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model,
                                                Target<Drawable> target, boolean first) {
                        // A failed load leaves the placeholder and the spinner showing.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                                                   Target<Drawable> target, DataSource dataSource, boolean first) {
                        // Returning false still lets Glide place the drawable on the target; the
                        // spinner is hidden only on success.
                        view.findViewById(R.id.progressBar).setVisibility(View.GONE);
                        return false;
                    }
                };
        // The listener must be attached before into(), because into() starts the request.
        builder.listener(builderListener);
        builder.placeholder(R.drawable.placeholder_)
                .into((ImageView) view.findViewById(R.id.sliderItemImage));
    }

    @Override
    public int getCount() {
        return items.size();
    }
}

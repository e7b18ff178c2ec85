package app.banner2;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import app.dashboard.MenuLabel;

import b.c.a.c_2;
import b.c.a.l;
import b.c.a.t.e;
import b.c.a.t.j.h;

import shared.util.TextBuilder;

import app.ui.AppRequestBuilder;
import app.ui.AppRequestManager;

import com.github.infinitebanner.InfiniteBannerView;
import com.torrerio.elementary5.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner pages whose images are loaded from a fixed base address followed by each item's subtitle.
 */
public class BannerSliderAdapter extends b.e.a.a_2 {

    public List<MenuLabel> items = new ArrayList<>();

    /**
     * The raw List is stored as is; a non-MenuLabel element fails with ClassCastException when its
     * subtitle is read.
     */
    public BannerSliderAdapter(List items) {
        this.items = items;
    }

    @Override
    public View a(InfiniteBannerView parent) {
        return LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.banner_slider_item, null);
    }

    @Override
    public void a(final View view, int position) {
        l rm = (AppRequestManager) c_2.b(view.getContext());
        // For example, a subtitle "img/a.png" is appended directly after the trailing slash of the
        // base.
        final String url = TextBuilder.create("http://www.schoolapp.example/web/").append(items.get(position).subtitle).toString();
        AppRequestBuilder builder = (AppRequestBuilder) rm.c().a(url);
        e<Drawable> builderListener =
                new e<Drawable>() {
                    @Override
                    public boolean a(Drawable resource, Object model,
                                                   h target, b.c.a.p.a_2 dataSource, boolean first) {
                        // The spinner is hidden only in this callback, so it stays visible if the
                        // callback never runs.
                        view.findViewById(R.id.progressBar).setVisibility(View.GONE);
                        return false;
                    }
                };
        builder.H = null;
        builder.a(builderListener);
        builder.a(R.drawable.placeholder_)
                .a((ImageView) view.findViewById(R.id.sliderItemImage));
    }
}

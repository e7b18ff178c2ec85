/*
 * Abstract adapter for a banner view: subclasses give an item count, create item views and bind a
 * view to a position, while mObservable holds observers that can be told of data changes.
 */
package app.banner;

import android.database.DataSetObservable;
import android.view.View;

import com.github.infinitebanner.InfiniteBannerView;

public abstract class BannerAdapter {

    public final DataSetObservable mObservable = new DataSetObservable();

    public abstract View createView(InfiniteBannerView parent);

    public abstract void bindView(View itemView, int position);

    public abstract int getCount();
}

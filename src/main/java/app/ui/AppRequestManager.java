/*
 * Glide request manager that hands out AppRequestBuilder instances and keeps its default options
 * as AppRequestOptions. Builders created by as() back asBitmap() and asDrawable(), whose narrowed
 * return types depend on that. Options of any other type are wrapped on the way in.
 */
package app.ui;

import android.content.Context;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class AppRequestManager extends RequestManager {
    public AppRequestManager(Glide imageLoader, Lifecycle lifecycle,
                             RequestManagerTreeNode treeNode, Context context) {
        super(imageLoader, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> RequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        // Every builder made here is an AppRequestBuilder, which the casts in asBitmap() and asDrawable() rely on.
        return new AppRequestBuilder<ResourceType>(
                glide, this, resourceClass, context);
    }

    @Override
    public AppRequestBuilder<Bitmap> asBitmap() {
        // super.asBitmap() goes through as(Bitmap.class), overridden above, so the result is an
        // AppRequestBuilder and the cast succeeds; asDrawable works the same way.
        return (AppRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public AppRequestBuilder<Drawable> asDrawable() {
        return (AppRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    protected synchronized void setRequestOptions(RequestOptions requestOptions) {
        // Hook up app-specific RequestOptions.
        if (requestOptions instanceof AppRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            // Plain options are copied into a new AppRequestOptions through apply, so whichever
            // branch runs, the stored options are of the app type.
            super.setRequestOptions(new AppRequestOptions().apply(requestOptions));
        }
    }
}

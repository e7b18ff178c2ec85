/*
 * Glide RequestOptions subclass whose overrides only narrow each return type to AppRequestOptions,
 * so chained option calls stay typed. Each one casts what the superclass returns, which is this
 * object or a clone of it. The class is final, so no subclass can change those returned types.
 */
package app.ui;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class AppRequestOptions extends RequestOptions implements Cloneable {
    @Override
    public AppRequestOptions autoClone() {
        // After autoClone, later option calls work on a copy instead of this object, which is why
        // the cast must also hold for clones.
        return (AppRequestOptions) super.autoClone();
    }

    @Override
    public AppRequestOptions useAnimationPool(boolean flag) {
        return (AppRequestOptions) super.useAnimationPool(flag);
    }

    @Override
    public AppRequestOptions lock() {
        // Once locked, any further change throws, so lock only after every option is set.
        return (AppRequestOptions) super.lock();
    }

    @Override
    public AppRequestOptions clone() {
        // Object.clone keeps the runtime class, so the copy is an AppRequestOptions too.
        return (AppRequestOptions) super.clone();
    }

    @Override
    public AppRequestOptions optionalCenterCrop() {
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public AppRequestOptions optionalCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    @Override
    public AppRequestOptions optionalFitCenter() {
        return (AppRequestOptions) super.optionalFitCenter();
    }

    @Override
    public AppRequestOptions decode(Class<?> type) {
        return (AppRequestOptions) super.decode(type);
    }

    @Override
    public AppRequestOptions diskCacheStrategy(DiskCacheStrategy value) {
        return (AppRequestOptions) super.diskCacheStrategy(value);
    }

    @Override
    public AppRequestOptions downsample(DownsampleStrategy value) {
        return (AppRequestOptions) super.downsample(value);
    }

    @Override
    public AppRequestOptions placeholder(int i) {
        return (AppRequestOptions) super.placeholder(i);
    }

    @Override
    public AppRequestOptions override(int i, int j) {
        // i is the target width and j the target height, in pixels.
        return (AppRequestOptions) super.override(i, j);
    }

    @Override
    public AppRequestOptions priority(Priority value) {
        return (AppRequestOptions) super.priority(value);
    }

    @Override
    public <Y> AppRequestOptions set(Option<Y> option, Y value) {
        return (AppRequestOptions) super.set(option, value);
    }

    @Override
    public AppRequestOptions signature(Key value) {
        return (AppRequestOptions) super.signature(value);
    }

    @Override
    public AppRequestOptions sizeMultiplier(float value) {
        // Glide accepts only values from 0 to 1 here; 0.25 on a 400 pixel wide target loads at 100
        // pixels.
        return (AppRequestOptions) super.sizeMultiplier(value);
    }

    @Override
    public AppRequestOptions skipMemoryCache(boolean flag) {
        return (AppRequestOptions) super.skipMemoryCache(flag);
    }

    @Override
    public AppRequestOptions transform(Transformation<Bitmap> value) {
        return (AppRequestOptions) super.transform(value);
    }

    @Override
    public AppRequestOptions apply(BaseRequestOptions<?> other) {
        // Copies the fields set in other onto this object; AppRequestManager uses this to turn
        // plain RequestOptions into this type.
        return (AppRequestOptions) super.apply(other);
    }
}

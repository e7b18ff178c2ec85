package app.ui;

import android.content.Context;

import b.c.a.k;

public class AppRequestManager extends b.c.a.l {
    public AppRequestManager(b.c.a.c_2 imageLoader, b.c.a.q.h lifecycle,
                             b.c.a.q.m treeNode, Context context) {
        super(imageLoader, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> k<ResourceType> a(Class<ResourceType> resourceClass) {
        // Every builder made here is an AppRequestBuilder, which the casts in b() and c() rely on.
        return new AppRequestBuilder<ResourceType>(
                b_4, this, resourceClass, c);
    }

    @Override
    public k b() {
        return (AppRequestBuilder) super.b();
    }

    @Override
    public k c() {
        return (AppRequestBuilder) super.c();
    }

    @Override
    public void a(b.c.a.t.f requestOptions) {
        // Hook up app-specific RequestOptions.
        if (requestOptions instanceof AppRequestOptions) {
            super.a(requestOptions);
        } else {
            super.a(new AppRequestOptions().a(requestOptions));
        }
    }
}

package com.elnetec.domain.feature.pics.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Makes the builders and default options it hands out App-typed.
 */
public class AppRequestManager extends RequestManager {
    public AppRequestManager(com.bumptech.glide.Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Options that are not AppRequestOptions are copied into a fresh AppRequestOptions via apply.
     * The value passed to super.t is therefore always an AppRequestOptions.
     */
    @Override
    protected void t(RequestOptions options) {
        if (options instanceof com.elnetec.domain.feature.pics.glide.AppRequestOptions) {
            super.t(options);
        } else {
            super.t(new com.elnetec.domain.feature.pics.glide.AppRequestOptions().apply(options));
        }
    }

    /**
     * Always returns a new AppRequestBuilder, passing the inherited fields c and d.
     */
    @Override
    public <ResourceType> com.elnetec.domain.feature.pics.glide.AppRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        return new com.elnetec.domain.feature.pics.glide.AppRequestBuilder<>(c, this, resourceClass, d);
    }

    /**
     * The cast holds only if super.l() obtains its builder from as() above.
     */
    @Override
    public com.elnetec.domain.feature.pics.glide.AppRequestBuilder<File> l() {
        return (com.elnetec.domain.feature.pics.glide.AppRequestBuilder<File>) super.l();
    }

    @Override
    public com.elnetec.domain.feature.pics.glide.AppRequestBuilder<Bitmap> c() {
        return (com.elnetec.domain.feature.pics.glide.AppRequestBuilder<Bitmap>) super.c();
    }

    @Override
    public com.elnetec.domain.feature.pics.glide.AppRequestBuilder<Drawable> d() {
        return (com.elnetec.domain.feature.pics.glide.AppRequestBuilder<Drawable>) super.d();
    }
}

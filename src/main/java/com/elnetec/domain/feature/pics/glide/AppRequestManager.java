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
     * The value passed to super.setRequestOptions is therefore always an AppRequestOptions.
     */
    @Override
    protected void setRequestOptions(RequestOptions options) {
        if (options instanceof com.elnetec.domain.feature.pics.glide.AppRequestOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new com.elnetec.domain.feature.pics.glide.AppRequestOptions().apply(options));
        }
    }

    /**
     * Always returns a new AppRequestBuilder, passing the inherited fields glide and context.
     */
    @Override
    public <ResourceType> com.elnetec.domain.feature.pics.glide.AppRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        return new com.elnetec.domain.feature.pics.glide.AppRequestBuilder<>(glide, this, resourceClass, context);
    }

    /**
     * The cast holds only if super.downloadOnly() obtains its builder from as() above.
     */
    @Override
    public com.elnetec.domain.feature.pics.glide.AppRequestBuilder<File> downloadOnly() {
        return (com.elnetec.domain.feature.pics.glide.AppRequestBuilder<File>) super.downloadOnly();
    }

    @Override
    public com.elnetec.domain.feature.pics.glide.AppRequestBuilder<Bitmap> asBitmap() {
        return (com.elnetec.domain.feature.pics.glide.AppRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public com.elnetec.domain.feature.pics.glide.AppRequestBuilder<Drawable> asDrawable() {
        return (com.elnetec.domain.feature.pics.glide.AppRequestBuilder<Drawable>) super.asDrawable();
    }
}

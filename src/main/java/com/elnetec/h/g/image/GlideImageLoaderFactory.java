/*
 * Assembles a GlideImageLoader for Dagger from five providers: an Android Context,
 * NotificationEvents, two blur transformations and an okhttp3.Cache. get() resolves each provider
 * and forwards the values to the static provideGlideImageLoader, which only calls the constructor,
 * so every get() yields a new loader.
 */
package com.elnetec.h.g.image;

import android.content.Context;

import com.elnetec.source.notification.NotificationEvents;
import com.elnetec.domain.feature.pics.glide.transformation.DefaultBlurTransformation;
import com.elnetec.domain.feature.pics.glide.transformation.SquareBlurTransformation;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GlideImageLoaderFactory implements Factory<GlideImageLoader> {
    private final Provider<Context> contextProvider;
    private final Provider<DefaultBlurTransformation> defaultBlurProvider;
    /**
     * Supplies the okhttp3.Cache that is handed to the loader as its fifth and last argument.
     */
    private final Provider<okhttp3.Cache> clientConfigProvider;
    private final Provider<NotificationEvents> notificationEventsProvider;
    private final Provider<SquareBlurTransformation> squareBlurProvider;

    /**
     * The parameter order differs from the field declaration order. create and
     * provideGlideImageLoader use the same order as this constructor, so callers must follow the
     * parameter list rather than the field list.
     */
    public GlideImageLoaderFactory(Provider<Context> contextProvider, Provider<NotificationEvents> notificationEventsProvider, Provider<SquareBlurTransformation> squareBlurProvider, Provider<DefaultBlurTransformation> defaultBlurProvider, Provider<okhttp3.Cache> clientConfigProvider) {
        this.contextProvider = contextProvider;
        this.notificationEventsProvider = notificationEventsProvider;
        this.squareBlurProvider = squareBlurProvider;
        this.defaultBlurProvider = defaultBlurProvider;
        this.clientConfigProvider = clientConfigProvider;
    }

    public static GlideImageLoaderFactory create(Provider<Context> contextProvider, Provider<NotificationEvents> notificationEventsProvider, Provider<SquareBlurTransformation> squareBlurProvider, Provider<DefaultBlurTransformation> defaultBlurProvider, Provider<okhttp3.Cache> clientConfigProvider) {
        return new GlideImageLoaderFactory(contextProvider, notificationEventsProvider, squareBlurProvider, defaultBlurProvider, clientConfigProvider);
    }

    /**
     * Static entry for building a loader from values that are already resolved, without going
     * through the providers.
     */
    public static GlideImageLoader provideGlideImageLoader(Context context, NotificationEvents notificationEvents, SquareBlurTransformation squareBlur, DefaultBlurTransformation defaultBlur, okhttp3.Cache clientConfig) {
        return new GlideImageLoader(context, notificationEvents, squareBlur, defaultBlur, clientConfig);
    }

    @Override
    public GlideImageLoader get() {
        // Arguments follow the GlideImageLoader constructor: context, notification events, square
        // blur, default blur, then the okhttp3.Cache value.
        return provideGlideImageLoader(this.contextProvider.get(), this.notificationEventsProvider.get(), this.squareBlurProvider.get(), this.defaultBlurProvider.get(), this.clientConfigProvider.get());
    }
}

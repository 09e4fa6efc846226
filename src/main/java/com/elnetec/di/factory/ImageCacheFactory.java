/*
 * Supplies an OkHttp Cache for images by resolving the Context, delegating to
 * NetworkModule.INSTANCE.provideImageCache and null-checking the result.
 */
package com.elnetec.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImageCacheFactory implements Factory<okhttp3.Cache> {
  private final Provider<Context> context;

  public ImageCacheFactory(final Provider<Context> context) {
    this.context = context;
  }

  public static ImageCacheFactory create(final Provider<Context> context) {
    return new ImageCacheFactory(context);
  }

  public static okhttp3.Cache provideImageCache(final Context context) {
    okhttp3.Cache cache = NetworkModule.INSTANCE.provideImageCache(context);
    checkNotNullFromProvides(cache);
    return cache;
  }

  @Override
  public okhttp3.Cache get() {
    // Every get() calls the module again with a newly resolved Context; whether the same Cache
    // comes back is up to the module.
    return provideImageCache(this.context.get());
  }
}

package com.elnetec.di.factory;

import static h.b.e_2.d;

import android.content.Context;
import h.b.c;
import k.a.a;

/**
 * Delegates to NetworkModule.provideImageCache with the Context read from the source on each
 * get().
 */
public final class ImageCacheFactory implements c<n.c> {
  private final a<Context> context;

  public ImageCacheFactory(final a<Context> context) {
    this.context = context;
  }

  public static ImageCacheFactory create(final a<Context> context) {
    return new ImageCacheFactory(context);
  }

  public static n.c provideImageCache(final Context context) {
    n.c cache = NetworkModule.INSTANCE.provideImageCache(context);
    d(cache);
    return cache;
  }

  @Override
  public n.c get() {
    return provideImageCache(this.context.get());
  }
}

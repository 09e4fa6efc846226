/*
 * Provides the ImageLoader binding as the GlideImageLoader object from its provider, cast to the
 * interface.
 */
package com.elnetec.di.factory;

import com.elnetec.h.g.image.GlideImageLoader;
import com.elnetec.h.g.image.ImageLoader;

public final class ImageLoaderFactory implements dagger.internal.Factory<ImageLoader> {
  private final javax.inject.Provider<GlideImageLoader> provider;

  public ImageLoaderFactory(javax.inject.Provider<GlideImageLoader> provider) {
    this.provider = provider;
  }

  /**
   * AppModule.bindImageLoader receives the loader and its return value is dropped; Dagger's check
   * then throws NullPointerException on a null loader before the cast.
   */
  public static ImageLoader proxyProvideImageLoader(GlideImageLoader glideImageLoader) {
    AppModule.INSTANCE.bindImageLoader(glideImageLoader);
    dagger.internal.Preconditions.checkNotNullFromProvides(glideImageLoader);
    return (ImageLoader) glideImageLoader;
  }

  public static ImageLoaderFactory create(javax.inject.Provider<GlideImageLoader> provider) {
    return new ImageLoaderFactory(provider);
  }

  @Override
  public ImageLoader get() {
    return proxyProvideImageLoader(this.provider.get());
  }
}

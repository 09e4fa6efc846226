package com.elnetec.di.factory;

import com.elnetec.h.g.image.GlideImageLoader;
import com.elnetec.h.g.image.ImageLoader;

public final class ImageLoaderFactory implements h.b.c<ImageLoader> {
  private final k.a.a<GlideImageLoader> provider;

  public ImageLoaderFactory(k.a.a<GlideImageLoader> provider) {
    this.provider = provider;
  }

  /**
   * Returns the GlideImageLoader instance it was given, typed as ImageLoader. The AppModule call
   * runs first and does not replace what is returned.
   */
  public static ImageLoader proxyProvideImageLoader(GlideImageLoader glideImageLoader) {
    AppModule.INSTANCE.provideImageLoader(glideImageLoader);
    h.b.e_2.d(glideImageLoader);
    return (ImageLoader) glideImageLoader;
  }

  public static ImageLoaderFactory create(k.a.a<GlideImageLoader> provider) {
    return new ImageLoaderFactory(provider);
  }

  @Override
  public ImageLoader get() {
    return proxyProvideImageLoader(this.provider.get());
  }
}

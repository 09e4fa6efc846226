package com.elnetec.di.factory;

import android.content.res.Resources;

public final class ResourcesWrapperFactory implements h.b.c<p.a.a.c> {
  private final k.a.a<Resources> provider;

  public ResourcesWrapperFactory(k.a.a<Resources> provider) {
    this.provider = provider;
  }

  /**
   * AppModule builds the p.a.a.c from the Resources, and that result, not the Resources, is
   * returned after h.b.e_2.d.
   */
  public static p.a.a.c proxyProvideResourcesWrapper(Resources resources) {
    p.a.a.c resourcesWrapper = AppModule.INSTANCE.provideResourcesWrapper(resources);
    h.b.e_2.d(resourcesWrapper);
    return resourcesWrapper;
  }

  public static ResourcesWrapperFactory create(k.a.a<Resources> provider) {
    return new ResourcesWrapperFactory(provider);
  }

  @Override
  public p.a.a.c get() {
    return proxyProvideResourcesWrapper(this.provider.get());
  }
}

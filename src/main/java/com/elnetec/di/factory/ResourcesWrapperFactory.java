/*
 * Provides a PrettyTime created by AppModule.provideResourcesWrapper from the Resources that the
 * provider yields on each get(). The factory only stores the provider; each call builds through
 * the module again, so nothing is cached here.
 */
package com.elnetec.di.factory;

import android.content.res.Resources;

public final class ResourcesWrapperFactory implements dagger.internal.Factory<org.ocpsoft.prettytime.PrettyTime> {
  /**
   * Asked for Resources once per get(), before the module call.
   */
  private final javax.inject.Provider<Resources> provider;

  public ResourcesWrapperFactory(javax.inject.Provider<Resources> provider) {
    this.provider = provider;
  }

  /**
   * AppModule builds the PrettyTime from the Resources, and that result, not the Resources, is
   * returned after Preconditions.checkNotNullFromProvides.
   */
  public static org.ocpsoft.prettytime.PrettyTime proxyProvideResourcesWrapper(Resources resources) {
    org.ocpsoft.prettytime.PrettyTime resourcesWrapper = AppModule.INSTANCE.provideResourcesWrapper(resources);
    dagger.internal.Preconditions.checkNotNullFromProvides(resourcesWrapper);
    return resourcesWrapper;
  }

  public static ResourcesWrapperFactory create(javax.inject.Provider<Resources> provider) {
    return new ResourcesWrapperFactory(provider);
  }

  @Override
  public org.ocpsoft.prettytime.PrettyTime get() {
    return proxyProvideResourcesWrapper(this.provider.get());
  }
}

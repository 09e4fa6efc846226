/*
 * Supplies a UrlBuilder by resolving a UrlBuilderImpl from its provider and passing it to
 * AppModule.INSTANCE.bindUrlBuilder.
 */
package com.elnetec.di.factory;

import com.elnetec.app.util.UrlBuilder;
import com.elnetec.app.util.UrlBuilderImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ValidatedDataSourceFactory implements Factory<UrlBuilder> {
  private final Provider<UrlBuilderImpl> provider;

  public ValidatedDataSourceFactory(Provider<UrlBuilderImpl> provider) {
    this.provider = provider;
  }

  public static ValidatedDataSourceFactory create(Provider<UrlBuilderImpl> provider) {
    // Returns a new factory wrapping the given provider on each call.
    return new ValidatedDataSourceFactory(provider);
  }

  public static UrlBuilder proxyProvide(UrlBuilderImpl instance) {
    // A null result from bindUrlBuilder throws NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNull(AppModule.INSTANCE.bindUrlBuilder(instance), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UrlBuilder get() {
    return proxyProvide(provider.get());
  }
}

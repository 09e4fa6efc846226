/*
 * Exposes ProductSourceImpl as ProductSource. The impl goes from the provider through
 * FeatureBindings.INSTANCE.provideProductSource, whose result is unused. It is then null-checked
 * and returned unchanged, cast to the interface.
 */
package com.elnetec.di.factory;

import com.elnetec.repository.ProductSource;
import com.elnetec.repository.ProductSourceImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideProductSourceFactory implements Factory<ProductSource> {
  private final Provider<ProductSourceImpl> provider;

  public ProvideProductSourceFactory(Provider<ProductSourceImpl> provider) {
    this.provider = provider;
  }

  @Override
  public ProductSource get() {
    // Nothing is cached, so each call returns whatever the provider supplies at that moment.
    return provideInstance(provider.get());
  }

  public static ProvideProductSourceFactory create(Provider<ProductSourceImpl> provider) {
    return new ProvideProductSourceFactory(provider);
  }

  public static ProductSource provideInstance(ProductSourceImpl impl) {
    FeatureBindings.INSTANCE.provideProductSource(impl);
    Preconditions.checkNotNull(impl);
    return (ProductSource) impl;
  }
}

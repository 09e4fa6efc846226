/*
 * Supplies a PackSource by resolving a PackSourceImpl and passing it through
 * FeatureBindings.INSTANCE.bindPackSource; get and proxyProvide differ only in whether the
 * dependency is already resolved.
 */
package com.elnetec.di.factory;

import com.elnetec.repository.PackSource;
import com.elnetec.repository.PackSourceImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ValidatedDispatcherFactory implements Factory<PackSource> {
  private final Provider<PackSourceImpl> provider;

  public ValidatedDispatcherFactory(Provider<PackSourceImpl> provider) {
    this.provider = provider;
  }

  public static ValidatedDispatcherFactory create(Provider<PackSourceImpl> provider) {
    return new ValidatedDispatcherFactory(provider);
  }

  public static PackSource proxyProvide(PackSourceImpl instance) {
    // Rejects a null from the binding method with NullPointerException and the message shown.
    return Preconditions.checkNotNull(FeatureBindings.INSTANCE.bindPackSource(instance), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PackSource get() {
    return proxyProvide(provider.get());
  }
}

/*
 * Binds HomeRepositoryImpl to HomeSource: get fetches an implementation from its provider, passes
 * it to FeatureBindings.INSTANCE.bind and returns the same object.
 */
package com.elnetec.di.factory;

import com.elnetec.repository.HomeRepositoryImpl;
import com.elnetec.repository.HomeSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionTokenFactory implements Factory<HomeSource> {
  private final Provider<HomeRepositoryImpl> providerProvider;

  public SessionTokenFactory(Provider<HomeRepositoryImpl> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public HomeSource get() {
    return proxyBind(providerProvider.get());
  }

  public static SessionTokenFactory create(Provider<HomeRepositoryImpl> providerProvider) {
    return new SessionTokenFactory(providerProvider);
  }

  /**
   * The result is impl, not anything bind returns; a null impl throws NullPointerException.
   */
  public static HomeSource proxyBind(HomeRepositoryImpl impl) {
    FeatureBindings.INSTANCE.bind(impl);
    Preconditions.checkNotNullFromProvides(impl);
    return impl;
  }
}

/*
 * Exposes an InboxPageRepositoryImpl, obtained from its provider, as the InboxPageRepository
 * interface, first passing it to FeatureBindings.INSTANCE.bind.
 */
package com.elnetec.di.factory;

import com.elnetec.repository.InboxPageRepository;
import com.elnetec.repository.InboxPageRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthSessionFactory implements Factory<InboxPageRepository> {
  private final Provider<InboxPageRepositoryImpl> providerProvider;

  public AuthSessionFactory(Provider<InboxPageRepositoryImpl> providerProvider) {
    this.providerProvider = providerProvider;
  }

  /**
   * Each call asks the provider anew, so whether callers share one repository depends on how that
   * provider is scoped.
   */
  @Override
  public InboxPageRepository get() {
    return proxyBind(providerProvider.get());
  }

  public static AuthSessionFactory create(Provider<InboxPageRepositoryImpl> providerProvider) {
    return new AuthSessionFactory(providerProvider);
  }

  /**
   * Returns impl itself; a null impl throws NullPointerException.
   */
  public static InboxPageRepository proxyBind(InboxPageRepositoryImpl impl) {
    FeatureBindings.INSTANCE.bind(impl);
    Preconditions.checkNotNullFromProvides(impl);
    return impl;
  }
}

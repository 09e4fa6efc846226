/*
 * Supplies a FavouritesSource by pulling a FavouritesRepository from a provider, passing it
 * through FeatureBindings.INSTANCE.bind and handing back that same repository object as the
 * interface type.
 */
package com.elnetec.di.factory;

import com.elnetec.repository.FavouritesRepository;
import com.elnetec.repository.FavouritesSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountSessionFactory implements Factory<FavouritesSource> {
  /**
   * Queried on every get call; this factory keeps no repository of its own.
   */
  private final Provider<FavouritesRepository> providerProvider;

  public AccountSessionFactory(Provider<FavouritesRepository> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public FavouritesSource get() {
    return proxyBind(providerProvider.get());
  }

  public static AccountSessionFactory create(
      Provider<FavouritesRepository> providerProvider) {
    return new AccountSessionFactory(providerProvider);
  }

  public static FavouritesSource proxyBind(FavouritesRepository impl) {
    FeatureBindings.INSTANCE.bind(impl);
    // Throws NullPointerException when impl is null, so get never returns null.
    Preconditions.checkNotNullFromProvides(impl);
    return impl;
  }
}

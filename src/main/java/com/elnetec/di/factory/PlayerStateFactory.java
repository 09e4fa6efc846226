/*
 * Supplies a FavouritesQuery by fetching a FavouritesFetcher from its provider, handing it to
 * ImplUnwrapper.INSTANCE.provideFavouritesQuery and returning the fetcher.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.FavouritesFetcher;
import com.elnetec.interactor.FavouritesQuery;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlayerStateFactory implements Factory<FavouritesQuery> {
  private final Provider<FavouritesFetcher> providerProvider;

  public PlayerStateFactory(Provider<FavouritesFetcher> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public FavouritesQuery get() {
    return proxyBindFavouritesQuery(providerProvider.get());
  }

  public static PlayerStateFactory create(Provider<FavouritesFetcher> providerProvider) {
    return new PlayerStateFactory(providerProvider);
  }

  /**
   * The fetcher itself is the result; whatever provideFavouritesQuery does, a null fetcher still
   * makes checkNotNullFromProvides throw NullPointerException.
   */
  public static FavouritesQuery proxyBindFavouritesQuery(FavouritesFetcher impl) {
    ImplUnwrapper.INSTANCE.provideFavouritesQuery(impl);
    Preconditions.checkNotNullFromProvides(impl);
    return impl;
  }
}

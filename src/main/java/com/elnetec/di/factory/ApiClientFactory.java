/*
 * Stateless factory that obtains a FavouriteProductsRelay from DomainTypesModule.INSTANCE and
 * shares one lazily created factory instance.
 */
package com.elnetec.di.factory;

import com.elnetec.source.relay.RelayBase.FavouriteProductsRelay;

public final class ApiClientFactory implements dagger.internal.Factory<FavouriteProductsRelay> {
  public static ApiClientFactory create() {
    // The holder class loads on the first call, so the JVM's class-initialization rules create the
    // single instance lazily and only once.
    return InstanceHolder.instance;
  }

  public static FavouriteProductsRelay provideApiClient() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(DomainTypesModule.INSTANCE.provideFavouriteProductsRelay());
  }

  @Override
  public FavouriteProductsRelay get() {
    return provideApiClient();
  }

  private static final class InstanceHolder {
    private static final ApiClientFactory instance = new ApiClientFactory();
  }
}

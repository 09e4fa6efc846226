/*
 * Stateless singleton factory that supplies a FavouriteDao through
 * RepositoryModule.INSTANCE.provideFavouriteDao; with no dependencies, get and proxyProvide do the
 * same work.
 */
package com.elnetec.di.factory;

import com.elnetec.cache.store.FavouriteDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceFactory implements Factory<FavouriteDao> {
  public static ServiceFactory create() {
    // Returns the same shared instance on every call.
    return InstanceHolder.INSTANCE;
  }

  public static FavouriteDao proxyProvide() {
    return Preconditions.checkNotNull(RepositoryModule.INSTANCE.provideFavouriteDao(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FavouriteDao get() {
    return proxyProvide();
  }

  private static final class InstanceHolder {
    private static final ServiceFactory INSTANCE = new ServiceFactory();
  }
}

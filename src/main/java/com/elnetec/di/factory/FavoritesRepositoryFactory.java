/*
 * Serves the ExpirableJsonCache built by RepositoryModule.INSTANCE.provideExpirableJsonCache
 * through a single shared factory instance.
 */
package com.elnetec.di.factory;

import com.elnetec.cache.store.ExpirableJsonCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoritesRepositoryFactory implements Factory<ExpirableJsonCache> {
  @Override
  public ExpirableJsonCache get() {
    return proxyProvideExpirableJsonCache();
  }

  public static FavoritesRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls the module on every invocation; a null cache from the module makes
   * checkNotNullFromProvides throw NullPointerException instead of being returned.
   */
  public static ExpirableJsonCache proxyProvideExpirableJsonCache() {
    ExpirableJsonCache cache = RepositoryModule.INSTANCE.provideExpirableJsonCache();
    Preconditions.checkNotNullFromProvides(cache);
    return cache;
  }

  private static final class InstanceHolder {
    private static final FavoritesRepositoryFactory INSTANCE = new FavoritesRepositoryFactory();
  }
}

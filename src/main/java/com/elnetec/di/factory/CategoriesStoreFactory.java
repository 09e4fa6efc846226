/*
 * Dagger factory with no dependencies. Every get() delegates to provide(), which asks
 * RepositoryModule for a CategoriesStore and rejects null.
 */
package com.elnetec.di.factory;

import com.elnetec.cache.store.CategoriesStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoriesStoreFactory implements Factory<CategoriesStore> {

  /**
   * The JVM initializes this holder, and with it the single factory instance, the first time
   * create() reads INSTANCE.
   */
  private static final class SingletonHolder {
    private static final CategoriesStoreFactory INSTANCE = new CategoriesStoreFactory();
  }

  public static CategoriesStoreFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static CategoriesStore provide() {
    // Unlike the bind factories, the returned store is the module's own result, fetched anew on
    // each call.
    CategoriesStore provideCategoriesStore = RepositoryModule.INSTANCE.provideCategoriesStore();
    Preconditions.checkNotNullFromProvides(provideCategoriesStore);
    return provideCategoriesStore;
  }

  @Override
  public CategoriesStore get() {
    return provide();
  }
}

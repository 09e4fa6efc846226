package com.elnetec.di.factory;

import com.elnetec.cache.store.CategoriesStore;
import h.b.c;
import h.b.e_2;

public final class CategoriesStoreFactory implements c<CategoriesStore> {

  /**
   * Lazily creates one shared factory. The JVM runs this holder's initializer only once.
   */
  private static final class SingletonHolder {
    private static final CategoriesStoreFactory INSTANCE = new CategoriesStoreFactory();
  }

  public static CategoriesStoreFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static CategoriesStore provide() {
    // RepositoryModule is called anew on each get(), and no caching happens here.
    CategoriesStore provideCategoriesStore = RepositoryModule.INSTANCE.provideCategoriesStore();
    e_2.d(provideCategoriesStore);
    return provideCategoriesStore;
  }

  @Override
  public CategoriesStore get() {
    return provide();
  }
}

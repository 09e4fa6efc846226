package com.elnetec.di.factory;

import com.elnetec.cache.store.ContentLangsStore;
import h.b.c;
import h.b.e_2;

public final class ContentLangsStoreFactory implements c<ContentLangsStore> {

  /**
   * This holder defers building the single shared factory until create() first runs.
   */
  private static final class SingletonHolder {
    private static final ContentLangsStoreFactory INSTANCE = new ContentLangsStoreFactory();
  }

  public static ContentLangsStoreFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static ContentLangsStore provide() {
    // RepositoryModule is consulted on each get(), and nothing is stored here.
    ContentLangsStore provideContentLangsStore = RepositoryModule.INSTANCE.provideContentLangsStore();
    e_2.d(provideContentLangsStore);
    return provideContentLangsStore;
  }

  @Override
  public ContentLangsStore get() {
    return provide();
  }
}

/*
 * Dagger factory with no dependencies that supplies a ContentLangsStore from RepositoryModule;
 * get() just forwards to the static provide().
 */
package com.elnetec.di.factory;

import com.elnetec.cache.store.ContentLangsStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentLangsStoreFactory implements Factory<ContentLangsStore> {

  /**
   * INSTANCE is created once, when create() first touches this holder class.
   */
  private static final class SingletonHolder {
    private static final ContentLangsStoreFactory INSTANCE = new ContentLangsStoreFactory();
  }

  public static ContentLangsStoreFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static ContentLangsStore provide() {
    // Each call asks the module again; nothing is kept in the factory.
    ContentLangsStore provideContentLangsStore = RepositoryModule.INSTANCE.provideContentLangsStore();
    // Null from the module throws NullPointerException.
    Preconditions.checkNotNullFromProvides(provideContentLangsStore);
    return provideContentLangsStore;
  }

  @Override
  public ContentLangsStore get() {
    return provide();
  }
}

package com.elnetec.di.factory;

import static h.b.e_2.d;

import com.elnetec.cache.store.PlayProgressStore;
import h.b.c;

public final class PlayProgressStoreFactory implements c<PlayProgressStore> {
  /**
   * Always returns one shared factory. The JVM initializes the holder class on first use, without
   * explicit locking.
   */
  public static PlayProgressStoreFactory create() {
    return InstanceHolder.instance;
  }

  /**
   * Each call asks RepositoryModule for a store, and this class keeps none.
   */
  public static PlayProgressStore providePlayProgressStore() {
    PlayProgressStore store = RepositoryModule.INSTANCE.createPlayProgressStore();
    d(store);
    return store;
  }

  @Override
  public PlayProgressStore get() {
    return providePlayProgressStore();
  }

  private static final class InstanceHolder {
    private static final PlayProgressStoreFactory instance = new PlayProgressStoreFactory();
  }
}

/*
 * Supplies PlayProgressStore from RepositoryModule.INSTANCE.providePlayProgressStore and needs no
 * dependencies, so one factory instance is shared through a holder class.
 */
package com.elnetec.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.elnetec.cache.store.PlayProgressStore;
import dagger.internal.Factory;

public final class PlayProgressStoreFactory implements Factory<PlayProgressStore> {
  public static PlayProgressStoreFactory create() {
    return InstanceHolder.instance;
  }

  public static PlayProgressStore providePlayProgressStore() {
    PlayProgressStore store = RepositoryModule.INSTANCE.providePlayProgressStore();
    checkNotNullFromProvides(store);
    return store;
  }

  @Override
  public PlayProgressStore get() {
    return providePlayProgressStore();
  }

  /**
   * The holder class is initialized on the first create() call, so the single factory is built
   * lazily, and class initialization makes only one instance even with concurrent first calls.
   */
  private static final class InstanceHolder {
    private static final PlayProgressStoreFactory instance = new PlayProgressStoreFactory();
  }
}

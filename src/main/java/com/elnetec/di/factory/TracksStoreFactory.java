/*
 * Supplies the TracksStore from RepositoryModule.INSTANCE after a null check; the factory holds no
 * state, and getInstance shares one lazily built instance.
 */
package com.elnetec.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TracksStoreFactory implements Factory<com.elnetec.cache.store.TracksStore> {
  @Override
  public com.elnetec.cache.store.TracksStore get() {
    return provide();
  }

  public static TracksStoreFactory getInstance() {
    return TracksStoreHolder.INSTANCE;
  }

  public static com.elnetec.cache.store.TracksStore provide() {
    // Each call asks the module again; any reuse of the store is decided there.
    com.elnetec.cache.store.TracksStore input = RepositoryModule.INSTANCE.provideTracksStore();
    return Preconditions.checkNotNullFromProvides(input);
  }

  private static final class TracksStoreHolder {
    private static final TracksStoreFactory INSTANCE = new TracksStoreFactory();
  }
}

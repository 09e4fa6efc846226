/*
 * Supplies a TrackStore from the RepositoryModule singleton and throws if it returns null; get and
 * getInstance both lead to the static provide, and the factory keeps no state.
 */
package com.elnetec.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AltSingletonFactory implements Factory<com.elnetec.cache.store.TrackStore> {
  @Override
  public com.elnetec.cache.store.TrackStore get() {
    return provide();
  }

  public static AltSingletonFactory getInstance() {
    return AltSingletonHolder.INSTANCE;
  }

  public static com.elnetec.cache.store.TrackStore provide() {
    com.elnetec.cache.store.TrackStore input = RepositoryModule.INSTANCE.provideTrackStore();
    return Preconditions.checkNotNullFromProvides(input);
  }

  /**
   * The JVM builds INSTANCE once, when getInstance first loads this class.
   */
  private static final class AltSingletonHolder {
    private static final AltSingletonFactory INSTANCE = new AltSingletonFactory();
  }
}

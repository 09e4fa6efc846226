/*
 * Dagger factory with no inputs that returns the PlaybackStateRelay made by
 * DomainTypesModule.providePlaybackStateRelay(); get() and provide() take the same path.
 */
package com.elnetec.di.factory;

import com.elnetec.source.relay.OptionalStateRelay.PlaybackStateRelay;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalStoreFactory implements Factory<PlaybackStateRelay> {

  /**
   * Built lazily on the first create() call, then reused by every later one.
   */
  private static final class SingletonHolder {
    private static final LocalStoreFactory INSTANCE = new LocalStoreFactory();
  }

  public static LocalStoreFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static PlaybackStateRelay provide() {
    // Asked for on every call; this factory keeps no relay.
    PlaybackStateRelay providePlaybackStateRelay = DomainTypesModule.INSTANCE.providePlaybackStateRelay();
    // Null throws NullPointerException.
    Preconditions.checkNotNullFromProvides(providePlaybackStateRelay);
    return providePlaybackStateRelay;
  }

  @Override
  public PlaybackStateRelay get() {
    return provide();
  }
}

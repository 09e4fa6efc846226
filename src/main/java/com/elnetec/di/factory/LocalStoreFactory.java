package com.elnetec.di.factory;

import com.elnetec.source.relay.PlaybackStateRelay;
import h.b.c;
import h.b.e_2;

public final class LocalStoreFactory implements c<PlaybackStateRelay> {

  /**
   * This holder makes one shared factory, created on the first create() call.
   */
  private static final class SingletonHolder {
    private static final LocalStoreFactory INSTANCE = new LocalStoreFactory();
  }

  public static LocalStoreFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static PlaybackStateRelay provide() {
    // DomainTypesModule is asked on each get(), and no relay is kept here.
    PlaybackStateRelay providePlaybackStateRelay = DomainTypesModule.INSTANCE.providePlaybackStateRelay();
    e_2.d(providePlaybackStateRelay);
    return providePlaybackStateRelay;
  }

  @Override
  public PlaybackStateRelay get() {
    return provide();
  }
}

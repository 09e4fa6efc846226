/*
 * Provides a PlayerExceptionMapper backed by DefaultPlayerExceptionMapper: get pulls the mapper
 * from its provider and runs it through bindPlaybackStateReporter on the PlaybackModule given to
 * the constructor, then returns that mapper.
 */
package com.elnetec.di.factory;

import com.elnetec.domain.feature.playback.exoplayer.DefaultPlayerExceptionMapper;
import com.elnetec.domain.feature.playback.exoplayer.PlayerExceptionMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlaybackStateMachineFactory implements Factory<PlayerExceptionMapper> {
  /**
   * Stored once and used by every get; create simply forwards the module and provider to the
   * constructor.
   */
  private final PlaybackModule module;

  private final Provider<DefaultPlayerExceptionMapper> providerProvider;

  public PlaybackStateMachineFactory(PlaybackModule module,
      Provider<DefaultPlayerExceptionMapper> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public PlayerExceptionMapper get() {
    return proxyBindPlaybackStateReporter(module, providerProvider.get());
  }

  public static PlaybackStateMachineFactory create(PlaybackModule module,
      Provider<DefaultPlayerExceptionMapper> providerProvider) {
    return new PlaybackStateMachineFactory(module, providerProvider);
  }

  /**
   * Returns the mapper itself; a null mapper throws NullPointerException.
   */
  public static PlayerExceptionMapper proxyBindPlaybackStateReporter(PlaybackModule instance,
      DefaultPlayerExceptionMapper provider) {
    instance.bindPlaybackStateReporter(provider);
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}

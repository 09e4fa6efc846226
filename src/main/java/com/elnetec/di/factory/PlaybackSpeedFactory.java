/*
 * Provides a MediaSourceFactory backed by ExoMediaSourceFactory: get takes one from its provider,
 * passes it to bindPlaybackQueue on the PlaybackModule stored at construction, and returns the
 * same object.
 */
package com.elnetec.di.factory;

import com.elnetec.domain.feature.playback.exoplayer.ExoMediaSourceFactory;
import com.elnetec.domain.feature.playback.exoplayer.MediaSourceFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlaybackSpeedFactory implements Factory<MediaSourceFactory> {
  /**
   * Shared across all get calls; the ExoMediaSourceFactory, by contrast, is requested from
   * providerProvider on each call.
   */
  private final PlaybackModule module;

  private final Provider<ExoMediaSourceFactory> providerProvider;

  public PlaybackSpeedFactory(PlaybackModule module,
      Provider<ExoMediaSourceFactory> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public MediaSourceFactory get() {
    return proxyBindPlaybackQueue(module, providerProvider.get());
  }

  public static PlaybackSpeedFactory create(PlaybackModule module,
      Provider<ExoMediaSourceFactory> providerProvider) {
    return new PlaybackSpeedFactory(module, providerProvider);
  }

  /**
   * A null provider argument ends in NullPointerException after bindPlaybackQueue runs.
   */
  public static MediaSourceFactory proxyBindPlaybackQueue(PlaybackModule instance,
      ExoMediaSourceFactory provider) {
    instance.bindPlaybackQueue(provider);
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}

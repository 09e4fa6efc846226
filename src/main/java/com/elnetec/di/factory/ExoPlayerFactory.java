/*
 * Creates a SimpleExoPlayer by calling createStreamingPlayer on a held PlaybackModule, using a
 * Context taken from the provider. A null player throws NullPointerException.
 */
package com.elnetec.di.factory;

import android.content.Context;

import com.google.android.exoplayer2.SimpleExoPlayer;

public final class ExoPlayerFactory implements dagger.internal.Factory<SimpleExoPlayer> {
  /**
   * The module is fixed at construction, so every get() goes through this same instance.
   */
  private final PlaybackModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public ExoPlayerFactory(PlaybackModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ExoPlayerFactory create(PlaybackModule module, javax.inject.Provider<Context> contextProvider) {
    return new ExoPlayerFactory(module, contextProvider);
  }

  public static SimpleExoPlayer provideExoPlayer(PlaybackModule instance, Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createStreamingPlayer(context));
  }

  @Override
  public SimpleExoPlayer get() {
    // Nothing is cached here, so each call asks the module for a player again.
    return provideExoPlayer(module, contextProvider.get());
  }
}

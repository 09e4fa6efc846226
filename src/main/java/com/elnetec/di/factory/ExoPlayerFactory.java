package com.elnetec.di.factory;

import android.content.Context;

import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * Builds a SimpleExoPlayer through the held PlaybackModule instance rather than a static module
 * singleton.
 */
public final class ExoPlayerFactory implements h.b.c<SimpleExoPlayer> {
  private final PlaybackModule module;

  private final k.a.a<Context> contextProvider;

  public ExoPlayerFactory(PlaybackModule module, k.a.a<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ExoPlayerFactory create(PlaybackModule module, k.a.a<Context> contextProvider) {
    return new ExoPlayerFactory(module, contextProvider);
  }

  public static SimpleExoPlayer provideExoPlayer(PlaybackModule instance, Context context) {
    return h.b.e_2.d(instance.createStreamingPlayer(context));
  }

  @Override
  public SimpleExoPlayer get() {
    // Calls createStreamingPlayer on every get(). This factory keeps no player between calls.
    return provideExoPlayer(module, contextProvider.get());
  }
}

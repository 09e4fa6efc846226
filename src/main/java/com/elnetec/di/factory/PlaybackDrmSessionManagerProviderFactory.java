package com.elnetec.di.factory;

import com.elnetec.domain.feature.playback.drm.DefaultPlaybackDrmSessionManagerProvider;
import com.elnetec.domain.feature.playback.drm.PlaybackDrmSessionManagerProvider;

/**
 * Binds DefaultPlaybackDrmSessionManagerProvider as PlaybackDrmSessionManagerProvider, keeping the
 * PlaybackModule passed to create for every later get().
 */
public final class PlaybackDrmSessionManagerProviderFactory implements h.b.c<PlaybackDrmSessionManagerProvider> {
  private final PlaybackModule module;
  private final k.a.a<DefaultPlaybackDrmSessionManagerProvider> provider;

  public PlaybackDrmSessionManagerProviderFactory(PlaybackModule playbackModule, k.a.a<DefaultPlaybackDrmSessionManagerProvider> provider) {
    this.module = playbackModule;
    this.provider = provider;
  }

  /**
   * The module method is invoked on the instance passed in, so a null module throws a
   * NullPointerException here. Otherwise the provider argument itself is returned after h.b.e_2.d.
   */
  public static PlaybackDrmSessionManagerProvider proxyProvidePlaybackDrmSessionManagerProvider(PlaybackModule playbackModule, DefaultPlaybackDrmSessionManagerProvider defaultPlaybackDrmSessionManagerProvider) {
    playbackModule.bindPlaybackErrorHandler(defaultPlaybackDrmSessionManagerProvider);
    h.b.e_2.d(defaultPlaybackDrmSessionManagerProvider);
    return (PlaybackDrmSessionManagerProvider) defaultPlaybackDrmSessionManagerProvider;
  }

  public static PlaybackDrmSessionManagerProviderFactory create(PlaybackModule playbackModule, k.a.a<DefaultPlaybackDrmSessionManagerProvider> provider) {
    return new PlaybackDrmSessionManagerProviderFactory(playbackModule, provider);
  }

  @Override
  public PlaybackDrmSessionManagerProvider get() {
    return proxyProvidePlaybackDrmSessionManagerProvider(this.module, this.provider.get());
  }
}

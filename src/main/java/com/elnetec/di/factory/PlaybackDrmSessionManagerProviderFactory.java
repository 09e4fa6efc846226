package com.elnetec.di.factory;

import com.elnetec.domain.feature.playback.drm.DefaultDrmSessionManagerProvider;
import com.elnetec.domain.feature.playback.drm.DrmSessionManagerProvider2;

/**
 * Binds DefaultDrmSessionManagerProvider as DrmSessionManagerProvider2, keeping the
 * PlaybackModule passed to create for every later get().
 */
public final class PlaybackDrmSessionManagerProviderFactory implements dagger.internal.Factory<DrmSessionManagerProvider2> {
  private final PlaybackModule module;
  private final javax.inject.Provider<DefaultDrmSessionManagerProvider> provider;

  public PlaybackDrmSessionManagerProviderFactory(PlaybackModule playbackModule, javax.inject.Provider<DefaultDrmSessionManagerProvider> provider) {
    this.module = playbackModule;
    this.provider = provider;
  }

  /**
   * The module method is invoked on the instance passed in, so a null module throws a
   * NullPointerException here. Otherwise the provider argument itself is returned after Preconditions.checkNotNullFromProvides.
   */
  public static DrmSessionManagerProvider2 proxyProvidePlaybackDrmSessionManagerProvider(PlaybackModule playbackModule, DefaultDrmSessionManagerProvider defaultPlaybackDrmSessionManagerProvider) {
    playbackModule.bindPlaybackErrorHandler(defaultPlaybackDrmSessionManagerProvider);
    dagger.internal.Preconditions.checkNotNullFromProvides(defaultPlaybackDrmSessionManagerProvider);
    return (DrmSessionManagerProvider2) defaultPlaybackDrmSessionManagerProvider;
  }

  public static PlaybackDrmSessionManagerProviderFactory create(PlaybackModule playbackModule, javax.inject.Provider<DefaultDrmSessionManagerProvider> provider) {
    return new PlaybackDrmSessionManagerProviderFactory(playbackModule, provider);
  }

  @Override
  public DrmSessionManagerProvider2 get() {
    return proxyProvidePlaybackDrmSessionManagerProvider(this.module, this.provider.get());
  }
}

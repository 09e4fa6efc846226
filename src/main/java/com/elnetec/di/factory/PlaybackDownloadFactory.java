package com.elnetec.di.factory;

import com.elnetec.domain.feature.playback.exo.download.DownloadSourceProvider;
import com.elnetec.domain.feature.playback.exo.download.ExoDownloadSourceResolver;

/**
 * Binds ExoDownloadSourceResolver as DownloadSourceProvider, using a caller-supplied
 * PlaybackModule that the factory keeps for its whole lifetime.
 */
public final class PlaybackDownloadFactory implements h.b.c<DownloadSourceProvider> {
  private final PlaybackModule module;
  private final k.a.a<ExoDownloadSourceResolver> provider;

  public PlaybackDownloadFactory(PlaybackModule playbackModule, k.a.a<ExoDownloadSourceResolver> provider) {
    this.module = playbackModule;
    this.provider = provider;
  }

  /**
   * Calls bindDownloadStore on the module, then returns the resolver itself cast to
   * DownloadSourceProvider. A null module throws before anything is returned.
   */
  public static DownloadSourceProvider proxyProvideDownloadSourceProvider(PlaybackModule playbackModule, ExoDownloadSourceResolver exoDownloadSourceResolver) {
    playbackModule.bindDownloadStore(exoDownloadSourceResolver);
    h.b.e_2.d(exoDownloadSourceResolver);
    return (DownloadSourceProvider) exoDownloadSourceResolver;
  }

  public static PlaybackDownloadFactory create(PlaybackModule playbackModule, k.a.a<ExoDownloadSourceResolver> provider) {
    return new PlaybackDownloadFactory(playbackModule, provider);
  }

  @Override
  public DownloadSourceProvider get() {
    return proxyProvideDownloadSourceProvider(this.module, this.provider.get());
  }
}

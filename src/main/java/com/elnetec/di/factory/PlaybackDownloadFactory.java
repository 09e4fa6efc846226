/*
 * Provides DownloadSourceProvider by returning the ExoDownloadSourceResolver from its provider
 * under that interface. The PlaybackModule instance stored by create() is reused for every get(),
 * while the resolver is fetched from the provider on each call.
 */
package com.elnetec.di.factory;

import com.elnetec.domain.feature.playback.exo.download.DownloadSourceProvider;
import com.elnetec.domain.feature.playback.exo.download.ExoDownloadSourceResolver;

public final class PlaybackDownloadFactory implements dagger.internal.Factory<DownloadSourceProvider> {
  private final PlaybackModule module;
  private final javax.inject.Provider<ExoDownloadSourceResolver> provider;

  public PlaybackDownloadFactory(PlaybackModule playbackModule, javax.inject.Provider<ExoDownloadSourceResolver> provider) {
    this.module = playbackModule;
    this.provider = provider;
  }

  /**
   * bindDownloadStore is invoked on the module with the resolver, and its result is dropped. A
   * null module throws there and a null resolver throws at the Dagger check; otherwise the
   * resolver itself is returned.
   */
  public static DownloadSourceProvider proxyProvideDownloadSourceProvider(PlaybackModule playbackModule, ExoDownloadSourceResolver exoDownloadSourceResolver) {
    playbackModule.bindDownloadStore(exoDownloadSourceResolver);
    dagger.internal.Preconditions.checkNotNullFromProvides(exoDownloadSourceResolver);
    return (DownloadSourceProvider) exoDownloadSourceResolver;
  }

  public static PlaybackDownloadFactory create(PlaybackModule playbackModule, javax.inject.Provider<ExoDownloadSourceResolver> provider) {
    return new PlaybackDownloadFactory(playbackModule, provider);
  }

  @Override
  public DownloadSourceProvider get() {
    return proxyProvideDownloadSourceProvider(this.module, this.provider.get());
  }
}

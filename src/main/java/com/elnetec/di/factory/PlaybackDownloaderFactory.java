/*
 * Provides an ExoDownloaderFactory backed by CacheDownloaderFactory: each get fetches the cache
 * downloader factory from its provider, passes it with the stored PlaybackModule to
 * bindDownloadRequestHandler and returns it.
 */
package com.elnetec.di.factory;

import com.elnetec.domain.feature.playback.exo.download.CacheDownloaderFactory;
import com.elnetec.domain.feature.playback.exo.download.ExoDownloaderFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlaybackDownloaderFactory implements Factory<ExoDownloaderFactory> {
  /**
   * Fixed at construction and reused for every get call.
   */
  private final PlaybackModule module;

  private final Provider<CacheDownloaderFactory> providerProvider;

  public PlaybackDownloaderFactory(PlaybackModule module,
      Provider<CacheDownloaderFactory> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ExoDownloaderFactory get() {
    return proxyBindDownloadRequestHandler(module, providerProvider.get());
  }

  public static PlaybackDownloaderFactory create(PlaybackModule module,
      Provider<CacheDownloaderFactory> providerProvider) {
    return new PlaybackDownloaderFactory(module, providerProvider);
  }

  /**
   * Being static, it lets a caller holding its own module and downloader factory bind without
   * building this class; throws NullPointerException for a null provider argument.
   */
  public static ExoDownloaderFactory proxyBindDownloadRequestHandler(PlaybackModule instance,
      CacheDownloaderFactory provider) {
    instance.bindDownloadRequestHandler(provider);
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}

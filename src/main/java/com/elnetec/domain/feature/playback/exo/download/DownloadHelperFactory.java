package com.elnetec.domain.feature.playback.exo.download;

/**
 * Supplies a new MediaUrlDataSpecResolver on each get(), built from the DownloadSourceProvider
 * current at that call.
 */
public final class DownloadHelperFactory implements h.b.c<MediaUrlDataSpecResolver> {
  private final k.a.a<DownloadSourceProvider> configProvider;

  public DownloadHelperFactory(k.a.a<DownloadSourceProvider> configProvider) {
    this.configProvider = configProvider;
  }

  public static DownloadHelperFactory create(k.a.a<DownloadSourceProvider> configProvider) {
    return new DownloadHelperFactory(configProvider);
  }

  public static MediaUrlDataSpecResolver newInstance(DownloadSourceProvider downloadSource) {
    return new MediaUrlDataSpecResolver(downloadSource);
  }

  @Override
  public MediaUrlDataSpecResolver get() {
    return newInstance(configProvider.get());
  }
}

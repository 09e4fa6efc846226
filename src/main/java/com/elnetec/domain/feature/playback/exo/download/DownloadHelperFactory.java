/*
 * Dagger factory that wraps a DownloadSourceProvider in a new MediaUrlDataSpecResolver each time
 * get() runs.
 */
package com.elnetec.domain.feature.playback.exo.download;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DownloadHelperFactory implements Factory<MediaUrlDataSpecResolver> {
  /**
   * Supplies the DownloadSourceProvider; nothing is fetched from it until get().
   */
  private final Provider<DownloadSourceProvider> configProvider;

  public DownloadHelperFactory(Provider<DownloadSourceProvider> configProvider) {
    this.configProvider = configProvider;
  }

  public static DownloadHelperFactory create(Provider<DownloadSourceProvider> configProvider) {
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

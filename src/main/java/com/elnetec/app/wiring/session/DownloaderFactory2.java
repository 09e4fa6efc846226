/*
 * Supplies To15Upgrade instances to Dagger from a ContentRepository and a UserSession, in the same
 * shape as the factories for To12Upgrade and To14Upgrade. Providers are kept from construction and
 * queried only when get runs.
 */
package com.elnetec.app.wiring.session;

import com.elnetec.app.wiring.storage.UserSession;
import com.elnetec.network.api.ContentRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DownloaderFactory2 implements Factory<To15Upgrade> {
  private final Provider<ContentRepository> networkMonitorProvider;

  private final Provider<UserSession> playbackRepositoryProvider;

  public DownloaderFactory2(Provider<ContentRepository> networkMonitorProvider,
      Provider<UserSession> playbackRepositoryProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.playbackRepositoryProvider = playbackRepositoryProvider;
  }

  public static DownloaderFactory2 create(Provider<ContentRepository> networkMonitorProvider,
      Provider<UserSession> playbackRepositoryProvider) {
    return new DownloaderFactory2(networkMonitorProvider, playbackRepositoryProvider);
  }

  /**
   * Static entry point that skips the providers; the argument order must match the To15Upgrade
   * constructor, with ContentRepository first.
   */
  public static To15Upgrade newInstance(ContentRepository contentRepository, UserSession userSession) {
    return new To15Upgrade(contentRepository, userSession);
  }

  @Override
  public To15Upgrade get() {
    // Each call constructs a fresh To15Upgrade, querying the ContentRepository provider before the
    // UserSession provider.
    return newInstance(networkMonitorProvider.get(), playbackRepositoryProvider.get());
  }
}

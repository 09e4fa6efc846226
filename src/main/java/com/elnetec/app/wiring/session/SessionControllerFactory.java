/*
 * Supplies To12Upgrade instances to Dagger from a ContentRepository and a UserSession; get
 * resolves both stored providers and forwards them to newInstance. The same two dependencies also
 * feed To14Upgrade and To15Upgrade.
 */
package com.elnetec.app.wiring.session;

import com.elnetec.app.wiring.storage.UserSession;
import com.elnetec.network.api.ContentRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionControllerFactory implements Factory<To12Upgrade> {
  private final Provider<ContentRepository> networkMonitorProvider;

  private final Provider<UserSession> playbackRepositoryProvider;

  public SessionControllerFactory(Provider<ContentRepository> networkMonitorProvider,
      Provider<UserSession> playbackRepositoryProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.playbackRepositoryProvider = playbackRepositoryProvider;
  }

  public static SessionControllerFactory create(Provider<ContentRepository> networkMonitorProvider,
      Provider<UserSession> playbackRepositoryProvider) {
    return new SessionControllerFactory(networkMonitorProvider, playbackRepositoryProvider);
  }

  /**
   * Direct construction path with no providers, taking ContentRepository before UserSession as the
   * constructor does.
   */
  public static To12Upgrade newInstance(ContentRepository contentRepository, UserSession userSession) {
    return new To12Upgrade(contentRepository, userSession);
  }

  @Override
  public To12Upgrade get() {
    // Returns a new To12Upgrade on each call, asking the ContentRepository provider first.
    return newInstance(networkMonitorProvider.get(), playbackRepositoryProvider.get());
  }
}

/*
 * Supplies To14Upgrade instances to Dagger by pairing a ContentRepository with a UserSession. The
 * two providers are stored at construction. Each get call asks both of them and hands the results
 * to newInstance, which calls the To14Upgrade constructor directly.
 */
package com.elnetec.app.wiring.session;

import com.elnetec.app.wiring.storage.UserSession;
import com.elnetec.network.api.ContentRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BroadcasterFactory implements Factory<To14Upgrade> {
  private final Provider<ContentRepository> networkMonitorProvider;

  private final Provider<UserSession> playbackRepositoryProvider;

  public BroadcasterFactory(Provider<ContentRepository> networkMonitorProvider,
      Provider<UserSession> playbackRepositoryProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.playbackRepositoryProvider = playbackRepositoryProvider;
  }

  public static BroadcasterFactory create(Provider<ContentRepository> networkMonitorProvider,
      Provider<UserSession> playbackRepositoryProvider) {
    return new BroadcasterFactory(networkMonitorProvider, playbackRepositoryProvider);
  }

  /**
   * Can be used without providers when both dependencies are already at hand.
   */
  public static To14Upgrade newInstance(ContentRepository contentRepository, UserSession userSession) {
    return new To14Upgrade(contentRepository, userSession);
  }

  @Override
  public To14Upgrade get() {
    // Java evaluates arguments left to right, so the ContentRepository provider is asked before
    // the UserSession provider; every call builds a new To14Upgrade.
    return newInstance(networkMonitorProvider.get(), playbackRepositoryProvider.get());
  }
}

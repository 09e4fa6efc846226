/*
 * Supplies PlaybackSyncManager: each get() fetches a PlaybackSyncManagerImpl, passes it to
 * ServiceBindings.bindPlaybackSyncManager and returns the result. The factory keeps only the
 * provider, so any sharing of the manager between callers comes from that provider's scope.
 */
package com.elnetec.di.factory;

import com.elnetec.di.factory2.PlaybackSyncManager;
import com.elnetec.di.factory2.PlaybackSyncManagerImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionStoreFactory implements Factory<PlaybackSyncManager> {
  private final Provider<PlaybackSyncManagerImpl> sessionStoreImplProvider;

  public SessionStoreFactory(Provider<PlaybackSyncManagerImpl> sessionStoreImplProvider) {
    this.sessionStoreImplProvider = sessionStoreImplProvider;
  }

  public static SessionStoreFactory create(
      Provider<PlaybackSyncManagerImpl> sessionStoreImplProvider) {
    return new SessionStoreFactory(sessionStoreImplProvider);
  }

  public static PlaybackSyncManager provideSessionStore(PlaybackSyncManagerImpl sessionStoreImpl) {
    // Throws NullPointerException rather than returning null.
    return Preconditions.checkNotNullFromProvides(ServiceBindings.INSTANCE.bindPlaybackSyncManager(sessionStoreImpl));
  }

  @Override
  public PlaybackSyncManager get() {
    return provideSessionStore(sessionStoreImplProvider.get());
  }
}

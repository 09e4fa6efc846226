/*
 * Supplies PlayProgressSyncInteractor to Dagger from six dependencies: two settings objects, a
 * ContentRepository, a PlayProgressStore, MediaControls and a CastConnection. Construction only
 * stores the six providers. Each get call resolves them in field order and forwards the results to
 * newInstance, which calls the interactor constructor, so every call yields a separate interactor.
 * All six parameter types differ, so passing two arguments in swapped order is rejected at build
 * time.
 */
package com.elnetec.interactor;

import com.elnetec.data.analytics.PlayerSettings;
import com.elnetec.data.analytics.SessionSettings;
import com.elnetec.cache.store.PlayProgressStore;
import com.elnetec.network.api.ContentRepository;
import com.elnetec.domain.feature.cast.CastConnection;
import com.elnetec.domain.feature.playback.MediaControls;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SubscriptionFactory implements Factory<PlayProgressSyncInteractor> {
  private final Provider<SessionSettings> sessionSettingsProvider;

  private final Provider<PlayerSettings> playerSettingsProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<PlayProgressStore> playProgressStoreProvider;

  private final Provider<MediaControls> mediaControlsProvider;

  private final Provider<CastConnection> castConnectionProvider;

  public SubscriptionFactory(Provider<SessionSettings> sessionSettingsProvider,
      Provider<PlayerSettings> playerSettingsProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<PlayProgressStore> playProgressStoreProvider,
      Provider<MediaControls> mediaControlsProvider,
      Provider<CastConnection> castConnectionProvider) {
    this.sessionSettingsProvider = sessionSettingsProvider;
    this.playerSettingsProvider = playerSettingsProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.playProgressStoreProvider = playProgressStoreProvider;
    this.mediaControlsProvider = mediaControlsProvider;
    this.castConnectionProvider = castConnectionProvider;
  }

  public static SubscriptionFactory create(Provider<SessionSettings> sessionSettingsProvider,
      Provider<PlayerSettings> playerSettingsProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<PlayProgressStore> playProgressStoreProvider,
      Provider<MediaControls> mediaControlsProvider,
      Provider<CastConnection> castConnectionProvider) {
    return new SubscriptionFactory(sessionSettingsProvider, playerSettingsProvider, contentRepositoryProvider, playProgressStoreProvider, mediaControlsProvider, castConnectionProvider);
  }

  /**
   * Arguments run settings first, then the content and progress sources, then the playback and
   * cast objects, mirroring the interactor constructor.
   */
  public static PlayProgressSyncInteractor newInstance(SessionSettings sessionSettings,
      PlayerSettings playerSettings, ContentRepository contentRepository,
      PlayProgressStore playProgressStore, MediaControls mediaControls,
      CastConnection castConnection) {
    return new PlayProgressSyncInteractor(sessionSettings, playerSettings, contentRepository, playProgressStore, mediaControls, castConnection);
  }

  @Override
  public PlayProgressSyncInteractor get() {
    // Makes six provider lookups per call, left to right; if one throws, the later providers are
    // not asked and no interactor is created.
    return newInstance(sessionSettingsProvider.get(), playerSettingsProvider.get(), contentRepositoryProvider.get(), playProgressStoreProvider.get(), mediaControlsProvider.get(), castConnectionProvider.get());
  }
}

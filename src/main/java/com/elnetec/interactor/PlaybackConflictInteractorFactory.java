/*
 * Supplies PlaybackConflictInteractor objects to dependency injection, built from a content
 * repository, media controls, playback alerts, player settings, an app tracker and the user
 * session. The six providers are kept from construction and resolved together in get(), which
 * returns a new interactor per call. newInstance() does the same construction from ready-made
 * objects.
 */
package com.elnetec.interactor;

import com.elnetec.analytics.AppTracker;
import com.elnetec.app.wiring.storage.UserSession;
import com.elnetec.data.analytics.PlayerSettings;
import com.elnetec.domain.feature.playback.MediaControls;
import com.elnetec.domain.feature.playback.notification.PlaybackAlerts;
import com.elnetec.network.api.ContentRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaybackConflictInteractorFactory
    implements Factory<PlaybackConflictInteractor> {
  private final Provider<ContentRepository> cacheProvider;

  private final Provider<MediaControls> playbackProvider;

  private final Provider<PlaybackAlerts> queueProvider;

  private final Provider<PlayerSettings> fileProvider;

  private final Provider<AppTracker> settingsProvider;

  private final Provider<UserSession> syncProvider;

  /**
   * No provider is called here, so the dependencies are not created until the first get(). Null
   * providers are not rejected and would fail there.
   */
  public PlaybackConflictInteractorFactory(Provider<ContentRepository> cacheProvider,
      Provider<MediaControls> playbackProvider, Provider<PlaybackAlerts> queueProvider,
      Provider<PlayerSettings> fileProvider, Provider<AppTracker> settingsProvider,
      Provider<UserSession> syncProvider) {
    this.cacheProvider = cacheProvider;
    this.playbackProvider = playbackProvider;
    this.queueProvider = queueProvider;
    this.fileProvider = fileProvider;
    this.settingsProvider = settingsProvider;
    this.syncProvider = syncProvider;
  }

  public static PlaybackConflictInteractorFactory create(Provider<ContentRepository> cacheProvider,
      Provider<MediaControls> playbackProvider, Provider<PlaybackAlerts> queueProvider,
      Provider<PlayerSettings> fileProvider, Provider<AppTracker> settingsProvider,
      Provider<UserSession> syncProvider) {
    return new PlaybackConflictInteractorFactory(cacheProvider, playbackProvider, queueProvider,
        fileProvider, settingsProvider, syncProvider);
  }

  /**
   * Parameters are forwarded in place to PlaybackConflictInteractor's constructor, so their order
   * must stay aligned with it.
   */
  public static PlaybackConflictInteractor newInstance(ContentRepository cache,
      MediaControls playback, PlaybackAlerts queue, PlayerSettings file, AppTracker settings,
      UserSession sync) {
    return new PlaybackConflictInteractor(cache, playback, queue, file, settings, sync);
  }

  @Override
  public PlaybackConflictInteractor get() {
    // Resolves the providers in field order, from the content repository to the user session. If
    // one throws, the rest are skipped and nothing is built.
    return newInstance(cacheProvider.get(), playbackProvider.get(), queueProvider.get(),
        fileProvider.get(), settingsProvider.get(), syncProvider.get());
  }
}

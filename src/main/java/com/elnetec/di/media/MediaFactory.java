/*
 * Creates PlaylistSyncController objects on demand from nine javax.inject.Provider dependencies
 * held by a dagger factory. create and the public constructor only store the providers. get() asks
 * each provider for a value in field order and forwards the results to newInstance, which calls
 * the PlaylistSyncController constructor. Nothing is cached, so two calls to get() build two
 * controllers, which share a dependency only if its provider returns the same object.
 */
package com.elnetec.di.media;

import com.elnetec.interactor.DeleteMediaCommand;
import com.elnetec.interactor.ItemsUseCase;
import com.elnetec.interactor.PlaybackQuery2;
import com.elnetec.source.relay.OptionalStateRelay.PlaybackStateRelay;
import com.elnetec.source.notification.NotificationEvents;
import com.elnetec.data.analytics.SessionSettings;
import com.elnetec.cache.store.PlayProgressStore;
import com.elnetec.ui.dialog.Navigator;

public final class MediaFactory implements dagger.internal.Factory<PlaylistSyncController> {
  private final javax.inject.Provider<NotificationEvents> stateStore;

  private final javax.inject.Provider<SessionSettings> accountStore;

  private final javax.inject.Provider<ItemsUseCase> syncRepository;

  private final javax.inject.Provider<DeleteMediaCommand> playbackRepository;

  private final javax.inject.Provider<PlaybackQuery2> progressStore;

  private final javax.inject.Provider<PlayProgressStore> progressDao;

  private final javax.inject.Provider<Navigator> progressTracker;

  private final javax.inject.Provider<PlaybackStateRelay> eventLogger;

  private final javax.inject.Provider<PlaylistReducer> mediaCache;

  /**
   * There are no null checks, so a missing provider fails with a NullPointerException inside
   * get(), not here.
   */
  public MediaFactory(javax.inject.Provider<NotificationEvents> stateStore, javax.inject.Provider<SessionSettings> accountStore,
      javax.inject.Provider<ItemsUseCase> syncRepository, javax.inject.Provider<DeleteMediaCommand> playbackRepository,
      javax.inject.Provider<PlaybackQuery2> progressStore, javax.inject.Provider<PlayProgressStore> progressDao,
      javax.inject.Provider<Navigator> progressTracker, javax.inject.Provider<PlaybackStateRelay> eventLogger,
      javax.inject.Provider<PlaylistReducer> mediaCache) {
    this.stateStore = stateStore;
    this.accountStore = accountStore;
    this.syncRepository = syncRepository;
    this.playbackRepository = playbackRepository;
    this.progressStore = progressStore;
    this.progressDao = progressDao;
    this.progressTracker = progressTracker;
    this.eventLogger = eventLogger;
    this.mediaCache = mediaCache;
  }

  public static MediaFactory create(javax.inject.Provider<NotificationEvents> stateStore,
      javax.inject.Provider<SessionSettings> accountStore, javax.inject.Provider<ItemsUseCase> syncRepository,
      javax.inject.Provider<DeleteMediaCommand> playbackRepository, javax.inject.Provider<PlaybackQuery2> progressStore,
      javax.inject.Provider<PlayProgressStore> progressDao, javax.inject.Provider<Navigator> progressTracker,
      javax.inject.Provider<PlaybackStateRelay> eventLogger, javax.inject.Provider<PlaylistReducer> mediaCache) {
    return new MediaFactory(stateStore, accountStore, syncRepository, playbackRepository, progressStore, progressDao, progressTracker, eventLogger, mediaCache);
  }

  /**
   * Passes the arguments positionally to the PlaylistSyncController constructor, for callers that
   * already hold resolved values. With nine distinct parameter types, any change to that
   * constructor's signature surfaces as a compile error here and in get().
   */
  public static PlaylistSyncController newInstance(NotificationEvents stateStore,
      SessionSettings accountStore, ItemsUseCase syncRepository,
      DeleteMediaCommand playbackRepository, PlaybackQuery2 progressStore,
      PlayProgressStore progressDao, Navigator progressTracker, PlaybackStateRelay eventLogger,
      PlaylistReducer mediaCache) {
    return new PlaylistSyncController(stateStore, accountStore, syncRepository, playbackRepository, progressStore, progressDao, progressTracker, eventLogger, mediaCache);
  }

  @Override
  public PlaylistSyncController get() {
    // Queries the providers in field order. A provider that throws aborts construction, and the
    // providers after it are not called for that attempt.
    return newInstance(stateStore.get(), accountStore.get(), syncRepository.get(), playbackRepository.get(), progressStore.get(), progressDao.get(), progressTracker.get(), eventLogger.get(), mediaCache.get());
  }
}

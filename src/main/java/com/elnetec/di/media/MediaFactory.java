package com.elnetec.di.media;

import com.elnetec.interactor.DeleteMediaCommand;
import com.elnetec.interactor.ItemsUseCase;
import com.elnetec.interactor.PlaybackQuery2;
import com.elnetec.source.relay.PlaybackStateRelay;
import com.elnetec.source.notification.NotificationEvents;
import com.elnetec.data.analytics.SessionSettings;
import com.elnetec.cache.store.PlayProgressStore;
import com.elnetec.ui.dialog.Navigator;

/**
 * Builds a PlaylistSyncController from nine sources, including a PlaylistReducer source.
 */
public final class MediaFactory implements h.b.c<PlaylistSyncController> {
  private final k.a.a<NotificationEvents> stateStore;

  private final k.a.a<SessionSettings> accountStore;

  private final k.a.a<ItemsUseCase> syncRepository;

  private final k.a.a<DeleteMediaCommand> playbackRepository;

  private final k.a.a<PlaybackQuery2> progressStore;

  private final k.a.a<PlayProgressStore> progressDao;

  private final k.a.a<Navigator> progressTracker;

  private final k.a.a<PlaybackStateRelay> eventLogger;

  private final k.a.a<PlaylistReducer> mediaCache;

  public MediaFactory(k.a.a<NotificationEvents> stateStore, k.a.a<SessionSettings> accountStore,
      k.a.a<ItemsUseCase> syncRepository, k.a.a<DeleteMediaCommand> playbackRepository,
      k.a.a<PlaybackQuery2> progressStore, k.a.a<PlayProgressStore> progressDao,
      k.a.a<Navigator> progressTracker, k.a.a<PlaybackStateRelay> eventLogger,
      k.a.a<PlaylistReducer> mediaCache) {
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

  public static MediaFactory create(k.a.a<NotificationEvents> stateStore,
      k.a.a<SessionSettings> accountStore, k.a.a<ItemsUseCase> syncRepository,
      k.a.a<DeleteMediaCommand> playbackRepository, k.a.a<PlaybackQuery2> progressStore,
      k.a.a<PlayProgressStore> progressDao, k.a.a<Navigator> progressTracker,
      k.a.a<PlaybackStateRelay> eventLogger, k.a.a<PlaylistReducer> mediaCache) {
    // Takes the same arguments in the same order as the constructor, so the two must change
    // together.
    return new MediaFactory(stateStore, accountStore, syncRepository, playbackRepository, progressStore, progressDao, progressTracker, eventLogger, mediaCache);
  }

  public static PlaylistSyncController newInstance(NotificationEvents stateStore,
      SessionSettings accountStore, ItemsUseCase syncRepository,
      DeleteMediaCommand playbackRepository, PlaybackQuery2 progressStore,
      PlayProgressStore progressDao, Navigator progressTracker, PlaybackStateRelay eventLogger,
      PlaylistReducer mediaCache) {
    // Arguments pass by position into the PlaylistSyncController constructor. Adding, removing or
    // swapping a dependency means changing the fields, the constructor, both static methods and
    // this order together.
    return new PlaylistSyncController(stateStore, accountStore, syncRepository, playbackRepository, progressStore, progressDao, progressTracker, eventLogger, mediaCache);
  }

  @Override
  public PlaylistSyncController get() {
    // Every source is read again on each call, and the result is not cached.
    return newInstance(stateStore.get(), accountStore.get(), syncRepository.get(), playbackRepository.get(), progressStore.get(), progressDao.get(), progressTracker.get(), eventLogger.get(), mediaCache.get());
  }
}

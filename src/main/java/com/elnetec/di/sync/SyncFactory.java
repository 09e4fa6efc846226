package com.elnetec.di.sync;

import com.elnetec.source.notification.NotificationEvents;
import com.elnetec.app.wiring.storage.UserSession;
import com.elnetec.cache.store.FavouriteDao;
import com.elnetec.cache.store.LegacyPlayedTimeStore;
import com.elnetec.cache.store.PlayProgressStore;
import com.elnetec.cache.store.PlaybackTimeDao;
import com.elnetec.network.api.ContentRepository;

/**
 * Builds a UserDataSynchronizerImpl from seven sources, which stay unchanged after construction.
 */
public final class SyncFactory implements h.b.c<UserDataSynchronizerImpl> {
  private final k.a.a<NotificationEvents> stateStore;

  private final k.a.a<UserSession> networkSync;

  private final k.a.a<ContentRepository> apiClient;

  private final k.a.a<FavouriteDao> playbackDao;

  private final k.a.a<PlayProgressStore> progressDao;

  private final k.a.a<LegacyPlayedTimeStore> chapterDao;

  private final k.a.a<PlaybackTimeDao> playlistDao;

  public SyncFactory(k.a.a<NotificationEvents> stateStore, k.a.a<UserSession> networkSync,
      k.a.a<ContentRepository> apiClient, k.a.a<FavouriteDao> playbackDao,
      k.a.a<PlayProgressStore> progressDao, k.a.a<LegacyPlayedTimeStore> chapterDao,
      k.a.a<PlaybackTimeDao> playlistDao) {
    this.stateStore = stateStore;
    this.networkSync = networkSync;
    this.apiClient = apiClient;
    this.playbackDao = playbackDao;
    this.progressDao = progressDao;
    this.chapterDao = chapterDao;
    this.playlistDao = playlistDao;
  }

  public static SyncFactory create(k.a.a<NotificationEvents> stateStore,
      k.a.a<UserSession> networkSync, k.a.a<ContentRepository> apiClient,
      k.a.a<FavouriteDao> playbackDao, k.a.a<PlayProgressStore> progressDao,
      k.a.a<LegacyPlayedTimeStore> chapterDao, k.a.a<PlaybackTimeDao> playlistDao) {
    // Takes the same arguments in the same order as the constructor, so the two must change
    // together.
    return new SyncFactory(stateStore, networkSync, apiClient, playbackDao, progressDao, chapterDao, playlistDao);
  }

  public static UserDataSynchronizerImpl newInstance(NotificationEvents stateStore,
      UserSession networkSync, ContentRepository apiClient, FavouriteDao playbackDao,
      PlayProgressStore progressDao, LegacyPlayedTimeStore chapterDao,
      PlaybackTimeDao playlistDao) {
    // Arguments pass by position, so the order must follow the UserDataSynchronizerImpl
    // constructor. Match each parameter by its declared type, not by its field name.
    return new UserDataSynchronizerImpl(stateStore, networkSync, apiClient, playbackDao, progressDao, chapterDao, playlistDao);
  }

  @Override
  public UserDataSynchronizerImpl get() {
    // Every source is read on each call, so two calls can give instances built from different
    // objects if the sources hand out different ones.
    return newInstance(stateStore.get(), networkSync.get(), apiClient.get(), playbackDao.get(), progressDao.get(), chapterDao.get(), playlistDao.get());
  }
}

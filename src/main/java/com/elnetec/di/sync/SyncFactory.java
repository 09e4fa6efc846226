/*
 * Creates UserDataSynchronizerImpl objects for dagger from seven dependencies: a
 * NotificationEvents, a UserSession, a ContentRepository and four store or DAO types, each held as
 * a javax.inject.Provider. create and the constructor only keep the providers. get() resolves them
 * in field order and hands the values to newInstance, which calls the constructor positionally. No
 * result is cached, so each get() returns a new synchronizer.
 */
package com.elnetec.di.sync;

import com.elnetec.source.notification.NotificationEvents;
import com.elnetec.app.wiring.storage.UserSession;
import com.elnetec.cache.store.FavouriteDao;
import com.elnetec.cache.store.LegacyPlayedTimeStore;
import com.elnetec.cache.store.PlayProgressStore;
import com.elnetec.cache.store.PlaybackTimeDao;
import com.elnetec.network.api.ContentRepository;

public final class SyncFactory implements dagger.internal.Factory<UserDataSynchronizerImpl> {
  private final javax.inject.Provider<NotificationEvents> stateStore;

  private final javax.inject.Provider<UserSession> networkSync;

  private final javax.inject.Provider<ContentRepository> apiClient;

  private final javax.inject.Provider<FavouriteDao> playbackDao;

  private final javax.inject.Provider<PlayProgressStore> progressDao;

  private final javax.inject.Provider<LegacyPlayedTimeStore> chapterDao;

  private final javax.inject.Provider<PlaybackTimeDao> playlistDao;

  /**
   * Does not validate its providers; a null one surfaces as a NullPointerException from get().
   */
  public SyncFactory(javax.inject.Provider<NotificationEvents> stateStore, javax.inject.Provider<UserSession> networkSync,
      javax.inject.Provider<ContentRepository> apiClient, javax.inject.Provider<FavouriteDao> playbackDao,
      javax.inject.Provider<PlayProgressStore> progressDao, javax.inject.Provider<LegacyPlayedTimeStore> chapterDao,
      javax.inject.Provider<PlaybackTimeDao> playlistDao) {
    this.stateStore = stateStore;
    this.networkSync = networkSync;
    this.apiClient = apiClient;
    this.playbackDao = playbackDao;
    this.progressDao = progressDao;
    this.chapterDao = chapterDao;
    this.playlistDao = playlistDao;
  }

  public static SyncFactory create(javax.inject.Provider<NotificationEvents> stateStore,
      javax.inject.Provider<UserSession> networkSync, javax.inject.Provider<ContentRepository> apiClient,
      javax.inject.Provider<FavouriteDao> playbackDao, javax.inject.Provider<PlayProgressStore> progressDao,
      javax.inject.Provider<LegacyPlayedTimeStore> chapterDao, javax.inject.Provider<PlaybackTimeDao> playlistDao) {
    return new SyncFactory(stateStore, networkSync, apiClient, playbackDao, progressDao, chapterDao, playlistDao);
  }

  /**
   * Maps the arguments one-to-one, in order, onto the UserDataSynchronizerImpl constructor. All
   * seven types differ, so a signature change there fails to compile here.
   */
  public static UserDataSynchronizerImpl newInstance(NotificationEvents stateStore,
      UserSession networkSync, ContentRepository apiClient, FavouriteDao playbackDao,
      PlayProgressStore progressDao, LegacyPlayedTimeStore chapterDao,
      PlaybackTimeDao playlistDao) {
    return new UserDataSynchronizerImpl(stateStore, networkSync, apiClient, playbackDao, progressDao, chapterDao, playlistDao);
  }

  @Override
  public UserDataSynchronizerImpl get() {
    // An exception from any provider stops the call before the synchronizer exists, and the
    // providers after it in the list are not asked.
    return newInstance(stateStore.get(), networkSync.get(), apiClient.get(), playbackDao.get(), progressDao.get(), chapterDao.get(), playlistDao.get());
  }
}

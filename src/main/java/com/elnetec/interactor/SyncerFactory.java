/*
 * Supplies SyncPlayProgressInteractor to Dagger from SessionSettings, a ContentRepository and a
 * PlayProgressStore, three of the sources PlayProgressSyncInteractor also takes. Providers are
 * stored at construction and resolved together inside get, which passes them to newInstance.
 */
package com.elnetec.interactor;

import com.elnetec.data.analytics.SessionSettings;
import com.elnetec.cache.store.PlayProgressStore;
import com.elnetec.network.api.ContentRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SyncerFactory implements Factory<SyncPlayProgressInteractor> {
  private final Provider<SessionSettings> sessionSettingsProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<PlayProgressStore> playProgressStoreProvider;

  public SyncerFactory(Provider<SessionSettings> sessionSettingsProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<PlayProgressStore> playProgressStoreProvider) {
    this.sessionSettingsProvider = sessionSettingsProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.playProgressStoreProvider = playProgressStoreProvider;
  }

  public static SyncerFactory create(Provider<SessionSettings> sessionSettingsProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<PlayProgressStore> playProgressStoreProvider) {
    return new SyncerFactory(sessionSettingsProvider, contentRepositoryProvider, playProgressStoreProvider);
  }

  /**
   * Parameter names differ from the types: userSessionDeserializer receives the ContentRepository
   * and jsonCache receives the PlayProgressStore. The order follows the constructor.
   */
  public static SyncPlayProgressInteractor newInstance(SessionSettings sessionSettings,
      ContentRepository userSessionDeserializer, PlayProgressStore jsonCache) {
    return new SyncPlayProgressInteractor(sessionSettings, userSessionDeserializer, jsonCache);
  }

  @Override
  public SyncPlayProgressInteractor get() {
    // Resolves settings, then the repository, then the store, and builds a new interactor on each
    // call.
    return newInstance(sessionSettingsProvider.get(), contentRepositoryProvider.get(), playProgressStoreProvider.get());
  }
}

/*
 * Provides MediaContainerRepository instances to dependency injection by combining three cache
 * stores (downloaded media, tracks, media), a MediaInteractor and player settings. Each get() call
 * resolves all five providers and passes the results straight into the repository's constructor.
 * The factory holds no state beyond the providers themselves.
 */
package com.elnetec.interactor;

import com.elnetec.cache.store.DownloadedMediaDao;
import com.elnetec.cache.store.MediaStore;
import com.elnetec.cache.store.TracksStore;
import com.elnetec.data.analytics.PlayerSettings;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MediaContainerRepositoryFactory implements Factory<MediaContainerRepository> {
  private final Provider<DownloadedMediaDao> repositoryProvider;

  private final Provider<TracksStore> sourceProvider;

  private final Provider<MediaStore> storeProvider;

  private final Provider<MediaInteractor> helperProvider;

  private final Provider<PlayerSettings> fileProvider;

  /**
   * Providers are stored unchecked and untouched here. Resolving them is deferred to get(), so
   * building the factory does not create any store.
   */
  public MediaContainerRepositoryFactory(Provider<DownloadedMediaDao> repositoryProvider,
      Provider<TracksStore> sourceProvider, Provider<MediaStore> storeProvider,
      Provider<MediaInteractor> helperProvider, Provider<PlayerSettings> fileProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sourceProvider = sourceProvider;
    this.storeProvider = storeProvider;
    this.helperProvider = helperProvider;
    this.fileProvider = fileProvider;
  }

  public static MediaContainerRepositoryFactory create(
      Provider<DownloadedMediaDao> repositoryProvider, Provider<TracksStore> sourceProvider,
      Provider<MediaStore> storeProvider, Provider<MediaInteractor> helperProvider,
      Provider<PlayerSettings> fileProvider) {
    return new MediaContainerRepositoryFactory(repositoryProvider, sourceProvider, storeProvider,
        helperProvider, fileProvider);
  }

  /**
   * Bypasses the providers for callers that already have the collaborators. The argument order
   * DownloadedMediaDao, TracksStore, MediaStore, MediaInteractor, PlayerSettings is the
   * constructor's.
   */
  public static MediaContainerRepository newInstance(DownloadedMediaDao repository,
      TracksStore source, MediaStore store, MediaInteractor helper, PlayerSettings file) {
    return new MediaContainerRepository(repository, source, store, helper, file);
  }

  @Override
  public MediaContainerRepository get() {
    return newInstance(repositoryProvider.get(), sourceProvider.get(), storeProvider.get(),
        helperProvider.get(), fileProvider.get());
  }
}

/*
 * Produces SavePlaybackTimeInteractor objects for dependency injection from a PlaybackTimeDao and
 * a UserDataSynchronizer.
 */
package com.elnetec.interactor;

import com.elnetec.cache.store.PlaybackTimeDao;
import com.elnetec.di.sync.UserDataSynchronizer;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SavePlaybackTimeInteractorFactory
    implements Factory<SavePlaybackTimeInteractor> {
  private final Provider<PlaybackTimeDao> sourceProvider;

  private final Provider<UserDataSynchronizer> mapperProvider;

  /**
   * Stores both providers unresolved.
   */
  public SavePlaybackTimeInteractorFactory(Provider<PlaybackTimeDao> sourceProvider,
      Provider<UserDataSynchronizer> mapperProvider) {
    this.sourceProvider = sourceProvider;
    this.mapperProvider = mapperProvider;
  }

  public static SavePlaybackTimeInteractorFactory create(Provider<PlaybackTimeDao> sourceProvider,
      Provider<UserDataSynchronizer> mapperProvider) {
    return new SavePlaybackTimeInteractorFactory(sourceProvider, mapperProvider);
  }

  /**
   * The DAO is the first constructor argument and the synchronizer the second, and this order must
   * match SavePlaybackTimeInteractor.
   */
  public static SavePlaybackTimeInteractor newInstance(PlaybackTimeDao source,
      UserDataSynchronizer mapper) {
    return new SavePlaybackTimeInteractor(source, mapper);
  }

  @Override
  public SavePlaybackTimeInteractor get() {
    // Resolves the DAO provider, then the synchronizer provider, and builds a fresh interactor on
    // each call.
    return newInstance(sourceProvider.get(), mapperProvider.get());
  }
}

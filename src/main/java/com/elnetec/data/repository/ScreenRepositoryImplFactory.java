/*
 * Builds a ScreenRepositoryImpl from a ContentRepository and a ScreenStore, each taken from its
 * own Provider. get() pulls both dependencies from the providers on every call and hands them to
 * the static provideInstance, which only calls the constructor. So each get() makes a new
 * ScreenRepositoryImpl.
 */
package com.elnetec.data.repository;

import com.elnetec.network.api.ContentRepository;
import com.elnetec.cache.store.ScreenStore;
import com.elnetec.repository.ScreenRepositoryImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScreenRepositoryImplFactory implements Factory<ScreenRepositoryImpl> {
  private final Provider<ContentRepository> componentProvider;

  private final Provider<ScreenStore> repositoryProvider;

  public ScreenRepositoryImplFactory(Provider<ContentRepository> componentProvider,
      Provider<ScreenStore> repositoryProvider) {
    this.componentProvider = componentProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ScreenRepositoryImpl get() {
    // The ContentRepository provider is queried before the ScreenStore provider, which matches the
    // constructor's argument order.
    return provideInstance(componentProvider.get(), repositoryProvider.get());
  }

  public static ScreenRepositoryImplFactory create(Provider<ContentRepository> componentProvider,
      Provider<ScreenStore> repositoryProvider) {
    return new ScreenRepositoryImplFactory(componentProvider, repositoryProvider);
  }

  /**
   * Can be called directly with ready instances, bypassing the providers, and it performs no null
   * check.
   */
  public static ScreenRepositoryImpl provideInstance(ContentRepository contentRepository,
      ScreenStore screenStore) {
    return new ScreenRepositoryImpl(contentRepository, screenStore);
  }
}

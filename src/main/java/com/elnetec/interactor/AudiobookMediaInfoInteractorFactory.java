/*
 * Produces AudiobookMediaInfoInteractor objects for dependency injection from a
 * GetUsedMediaContainerInteractor and an ItemsUseCase, both types from this same package.
 */
package com.elnetec.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AudiobookMediaInfoInteractorFactory
    implements Factory<AudiobookMediaInfoInteractor> {
  private final Provider<GetUsedMediaContainerInteractor> sourceProvider;

  private final Provider<ItemsUseCase> helperProvider;

  /**
   * Providers are stored as passed and unchecked, so a null one fails only when get() runs.
   */
  public AudiobookMediaInfoInteractorFactory(
      Provider<GetUsedMediaContainerInteractor> sourceProvider,
      Provider<ItemsUseCase> helperProvider) {
    this.sourceProvider = sourceProvider;
    this.helperProvider = helperProvider;
  }

  public static AudiobookMediaInfoInteractorFactory create(
      Provider<GetUsedMediaContainerInteractor> sourceProvider,
      Provider<ItemsUseCase> helperProvider) {
    return new AudiobookMediaInfoInteractorFactory(sourceProvider, helperProvider);
  }

  public static AudiobookMediaInfoInteractor newInstance(GetUsedMediaContainerInteractor source,
      ItemsUseCase helper) {
    return new AudiobookMediaInfoInteractor(source, helper);
  }

  @Override
  public AudiobookMediaInfoInteractor get() {
    // Each call resolves both providers, container interactor first, and returns a freshly
    // constructed interactor rather than a cached one.
    return newInstance(sourceProvider.get(), helperProvider.get());
  }
}

/*
 * Supplies MediaContainerCacheCleaner to Dagger from four dependencies:
 * GetUsedMediaContainerInteractor, SessionSettings, MediaRemover and AppTracker. Providers are
 * stored at construction. get resolves all four and passes them to newInstance, so each call
 * yields a new cleaner.
 */
package com.elnetec.interactor;

import com.elnetec.analytics.AppTracker;
import com.elnetec.data.analytics.SessionSettings;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MediatorFactory implements Factory<MediaContainerCacheCleaner> {
  /**
   * Supplies the GetUsedMediaContainerInteractor, which becomes the first constructor argument,
   * named localStorage in newInstance.
   */
  private final Provider<GetUsedMediaContainerInteractor> storageProvider;

  private final Provider<SessionSettings> preferencesProvider;

  private final Provider<MediaRemover> mediatorProvider;

  /**
   * Supplies the AppTracker, which is passed last as the constructor's clock parameter.
   */
  private final Provider<AppTracker> clockSourceProvider;

  public MediatorFactory(
      Provider<GetUsedMediaContainerInteractor> storageProvider,
      Provider<SessionSettings> preferencesProvider,
      Provider<MediaRemover> mediatorProvider,
      Provider<AppTracker> clockSourceProvider) {

    this.storageProvider = storageProvider;
    this.preferencesProvider = preferencesProvider;
    this.mediatorProvider = mediatorProvider;
    this.clockSourceProvider = clockSourceProvider;
  }

  public static MediatorFactory create(
      Provider<GetUsedMediaContainerInteractor> storageProvider,
      Provider<SessionSettings> preferencesProvider,
      Provider<MediaRemover> mediatorProvider,
      Provider<AppTracker> clockSourceProvider) {
    return new MediatorFactory(storageProvider, preferencesProvider, mediatorProvider, clockSourceProvider);
  }

  public static MediaContainerCacheCleaner newInstance(GetUsedMediaContainerInteractor localStorage,
      SessionSettings preferences,
      MediaRemover mediator,
      AppTracker clock) {
    return new MediaContainerCacheCleaner(localStorage, preferences, mediator, clock);
  }

  @Override
  public MediaContainerCacheCleaner get() {
    // Resolution order is storage, settings, MediaRemover, then AppTracker; if any provider
    // throws, construction stops.
    return newInstance(storageProvider.get(), preferencesProvider.get(), mediatorProvider.get(), clockSourceProvider.get());
  }
}

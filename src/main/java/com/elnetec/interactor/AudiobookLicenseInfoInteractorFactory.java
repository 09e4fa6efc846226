/*
 * Creates AudiobookLicenseInfoInteractor objects for dependency injection by combining a
 * ContentRepository with an AudiobookDisabledErrorMapper, both taken from providers.
 */
package com.elnetec.interactor;

import com.elnetec.di.presentation.AudiobookDisabledErrorMapper;
import com.elnetec.network.api.ContentRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AudiobookLicenseInfoInteractorFactory
    implements Factory<AudiobookLicenseInfoInteractor> {
  private final Provider<ContentRepository> cacheProvider;

  private final Provider<AudiobookDisabledErrorMapper> dataSourceProvider;

  public AudiobookLicenseInfoInteractorFactory(Provider<ContentRepository> cacheProvider,
      Provider<AudiobookDisabledErrorMapper> dataSourceProvider) {
    this.cacheProvider = cacheProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static AudiobookLicenseInfoInteractorFactory create(
      Provider<ContentRepository> cacheProvider,
      Provider<AudiobookDisabledErrorMapper> dataSourceProvider) {
    return new AudiobookLicenseInfoInteractorFactory(cacheProvider, dataSourceProvider);
  }

  /**
   * Used by get(), and usable directly when both collaborators already exist. The repository goes
   * first and the mapper second, matching the interactor's constructor.
   */
  public static AudiobookLicenseInfoInteractor newInstance(ContentRepository cache,
      AudiobookDisabledErrorMapper dataSource) {
    return new AudiobookLicenseInfoInteractor(cache, dataSource);
  }

  @Override
  public AudiobookLicenseInfoInteractor get() {
    // A new interactor is built on every call, with the repository provider queried before the
    // mapper provider.
    return newInstance(cacheProvider.get(), dataSourceProvider.get());
  }
}

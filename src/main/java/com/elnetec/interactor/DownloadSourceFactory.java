/*
 * Supplies DrmLicenseLoader2 to Dagger from three dependencies: a DrmLicenseCache, an ExoPlayer
 * HttpDataSource.Factory and an OfflineLicenseStore. The three providers are stored at
 * construction and resolved only inside get. get passes the results to newInstance and returns a
 * newly built loader each time.
 */
package com.elnetec.interactor;

import com.elnetec.cache.store.DrmLicenseCache;
import com.elnetec.domain.feature.playback.exo.download.OfflineLicenseStore;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DownloadSourceFactory implements Factory<DrmLicenseLoader2> {
  private final Provider<DrmLicenseCache> drmLicenseCacheProvider;

  /**
   * Provides ExoPlayer's HttpDataSource.Factory, the library type that creates HTTP data sources;
   * it is not a Dagger factory.
   */
  private final Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider;

  private final Provider<OfflineLicenseStore> offlineLicenseStoreProvider;

  public DownloadSourceFactory(
      Provider<DrmLicenseCache> drmLicenseCacheProvider,
      Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider,
      Provider<OfflineLicenseStore> offlineLicenseStoreProvider) {

    this.drmLicenseCacheProvider = drmLicenseCacheProvider;
    this.httpDataSourceFactoryProvider = httpDataSourceFactoryProvider;
    this.offlineLicenseStoreProvider = offlineLicenseStoreProvider;
  }

  public static DownloadSourceFactory create(
      Provider<DrmLicenseCache> drmLicenseCacheProvider,
      Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider,
      Provider<OfflineLicenseStore> offlineLicenseStoreProvider) {
    return new DownloadSourceFactory(drmLicenseCacheProvider, httpDataSourceFactoryProvider, offlineLicenseStoreProvider);
  }

  /**
   * The factory parameter is the HttpDataSource.Factory; the three arguments follow the
   * DrmLicenseLoader2 constructor order.
   */
  public static DrmLicenseLoader2 newInstance(
      DrmLicenseCache drmLicenseCache,
      HttpDataSource.Factory factory,
      OfflineLicenseStore offlineLicenseStore) {
    return new DrmLicenseLoader2(drmLicenseCache, factory, offlineLicenseStore);
  }

  @Override
  public DrmLicenseLoader2 get() {
    // Providers are resolved in argument order, the cache first and the offline store last.
    return newInstance(
        drmLicenseCacheProvider.get(),
        httpDataSourceFactoryProvider.get(),
        offlineLicenseStoreProvider.get());
  }
}

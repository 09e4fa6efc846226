/*
 * Dagger factory that builds a CacheDownloaderFactory from two CacheDataSource.Factory instances.
 * get() resolves both providers on every call and passes them positionally to newInstance. The
 * first provider becomes the DASH cache factory and the second the progressive one.
 */
package com.elnetec.domain.feature.playback.exo.download;

import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DownloadCacheFactory implements Factory<CacheDownloaderFactory> {
  private final Provider<CacheDataSource.Factory> cacheFactoryProvider;

  private final Provider<CacheDataSource.Factory> downloadCacheFactoryProvider;

  public DownloadCacheFactory(Provider<CacheDataSource.Factory> cacheFactoryProvider,
      Provider<CacheDataSource.Factory> downloadCacheFactoryProvider) {
    this.cacheFactoryProvider = cacheFactoryProvider;
    this.downloadCacheFactoryProvider = downloadCacheFactoryProvider;
  }

  public static DownloadCacheFactory create(
      Provider<CacheDataSource.Factory> cacheFactoryProvider,
      Provider<CacheDataSource.Factory> downloadCacheFactoryProvider) {
    return new DownloadCacheFactory(cacheFactoryProvider, downloadCacheFactoryProvider);
  }

  /**
   * The two parameters share a type, so only their order tells them apart; swapping the providers
   * in create() would swap DASH and progressive caching without a compile error.
   */
  public static CacheDownloaderFactory newInstance(
      CacheDataSource.Factory dashCacheDataSourceFactory,
      CacheDataSource.Factory progressiveCacheDataSourceFactory) {
    return new CacheDownloaderFactory(dashCacheDataSourceFactory,
        progressiveCacheDataSourceFactory);
  }

  @Override
  public CacheDownloaderFactory get() {
    return newInstance(cacheFactoryProvider.get(), downloadCacheFactoryProvider.get());
  }
}

package com.elnetec.domain.feature.playback.exo.download;

import com.google.android.exoplayer2.upstream.cache.CacheDataSource;

/**
 * Supplies a new CacheDownloaderFactory on each get().
 */
public final class DownloadCacheFactory implements h.b.c<CacheDownloaderFactory> {
  private final k.a.a<CacheDataSource.Factory> cacheFactoryProvider;

  private final k.a.a<CacheDataSource.Factory> downloadCacheFactoryProvider;

  public DownloadCacheFactory(k.a.a<CacheDataSource.Factory> cacheFactoryProvider,
      k.a.a<CacheDataSource.Factory> downloadCacheFactoryProvider) {
    this.cacheFactoryProvider = cacheFactoryProvider;
    this.downloadCacheFactoryProvider = downloadCacheFactoryProvider;
  }

  public static DownloadCacheFactory create(
      k.a.a<CacheDataSource.Factory> cacheFactoryProvider,
      k.a.a<CacheDataSource.Factory> downloadCacheFactoryProvider) {
    return new DownloadCacheFactory(cacheFactoryProvider, downloadCacheFactoryProvider);
  }

  public static CacheDownloaderFactory newInstance(
      CacheDataSource.Factory dashCacheDataSourceFactory,
      CacheDataSource.Factory progressiveCacheDataSourceFactory) {
    return new CacheDownloaderFactory(dashCacheDataSourceFactory,
        progressiveCacheDataSourceFactory);
  }

  @Override
  public CacheDownloaderFactory get() {
    // cacheFactoryProvider feeds the dash argument and downloadCacheFactoryProvider the
    // progressive one. Both have the same type, so swapping them would still compile.
    return newInstance(cacheFactoryProvider.get(), downloadCacheFactoryProvider.get());
  }
}

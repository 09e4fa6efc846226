/*
 * Builds an ExoPlayer CacheDataSource.Factory from a SimpleCache and an HttpDataSource.Factory by
 * delegating to PlaybackModule.createHttpCacheDataSourceFactory. The module is held directly,
 * while the cache and the HTTP factory come from providers that are resolved on each get().
 */
package com.elnetec.di.factory;

import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CacheDataSourceOverHttpFactory implements Factory<CacheDataSource.Factory> {
   /**
    * The module is passed in rather than provided, so every call goes through this same module
    * object.
    */
   private final PlaybackModule module;
   private final Provider<SimpleCache> cacheProvider;
   private final Provider<HttpDataSource.Factory> httpProvider;

   public CacheDataSourceOverHttpFactory(PlaybackModule module, Provider<SimpleCache> cacheProvider, Provider<HttpDataSource.Factory> httpProvider) {
      this.module = module;
      this.cacheProvider = cacheProvider;
      this.httpProvider = httpProvider;
   }

   public static CacheDataSourceOverHttpFactory create(PlaybackModule module, Provider<SimpleCache> cacheProvider, Provider<HttpDataSource.Factory> httpProvider) {
      return new CacheDataSourceOverHttpFactory(module, cacheProvider, httpProvider);
   }

   public static CacheDataSource.Factory provideCacheDataSourceFactory(PlaybackModule module, SimpleCache cache, HttpDataSource.Factory httpFactory) {
      CacheDataSource.Factory factory = module.createHttpCacheDataSourceFactory(cache, httpFactory);
      Preconditions.checkNotNullFromProvides(factory);
      return factory;
   }

   @Override
   public CacheDataSource.Factory get() {
      // The cache provider is resolved before the HTTP provider. Whether repeated calls share one
      // CacheDataSource.Factory depends on what the module returns.
      return provideCacheDataSourceFactory(this.module, this.cacheProvider.get(), this.httpProvider.get());
   }
}

/*
 * Builds a CacheDataSource.Factory from a SimpleCache and a ResolvingDataSource.Factory through
 * PlaybackModule.createResolvingCacheDataSourceFactory. The module is fixed at construction. The
 * cache and the resolving factory come from providers resolved on every get(), cache first.
 */
package com.elnetec.di.factory;

import com.google.android.exoplayer2.upstream.ResolvingDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResolvingCacheDataSourceFactory implements Factory<CacheDataSource.Factory> {
   private final PlaybackModule module;
   private final Provider<SimpleCache> cacheProvider;
   /**
    * Supplies the ResolvingDataSource.Factory that is handed to the module together with the
    * cache.
    */
   private final Provider<ResolvingDataSource.Factory> resolvingProvider;

   public ResolvingCacheDataSourceFactory(PlaybackModule module, Provider<SimpleCache> cacheProvider, Provider<ResolvingDataSource.Factory> resolvingProvider) {
      this.module = module;
      this.cacheProvider = cacheProvider;
      this.resolvingProvider = resolvingProvider;
   }

   public static ResolvingCacheDataSourceFactory create(PlaybackModule module, Provider<SimpleCache> cacheProvider, Provider<ResolvingDataSource.Factory> resolvingProvider) {
      return new ResolvingCacheDataSourceFactory(module, cacheProvider, resolvingProvider);
   }

   /**
    * Can be called directly when both inputs are already at hand. It adds only the null check to
    * the module's result, and Dagger turns a null into NullPointerException.
    */
   public static CacheDataSource.Factory provideCacheDataSourceFactory(PlaybackModule module, SimpleCache cache, ResolvingDataSource.Factory resolvingFactory) {
      CacheDataSource.Factory factory = module.createResolvingCacheDataSourceFactory(cache, resolvingFactory);
      Preconditions.checkNotNullFromProvides(factory);
      return factory;
   }

   @Override
   public CacheDataSource.Factory get() {
      return provideCacheDataSourceFactory(this.module, this.cacheProvider.get(), this.resolvingProvider.get());
   }
}

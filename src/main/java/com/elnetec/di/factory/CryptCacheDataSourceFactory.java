/*
 * Builds a CacheDataSource.Factory that combines a SimpleCache with an EncryptedDataSourceFactory
 * through PlaybackModule.createEncryptedCacheDataSourceFactory. It has the same shape as the HTTP
 * variant in this package but takes the encrypted factory as its second input, and every call uses
 * the same held module.
 */
package com.elnetec.di.factory;

import com.elnetec.domain.feature.playback.exo.crypt.EncryptedDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CryptCacheDataSourceFactory implements Factory<CacheDataSource.Factory> {
   private final PlaybackModule module;
   private final Provider<SimpleCache> cacheProvider;
   private final Provider<EncryptedDataSourceFactory> cryptProvider;

   public CryptCacheDataSourceFactory(PlaybackModule module, Provider<SimpleCache> cacheProvider, Provider<EncryptedDataSourceFactory> cryptProvider) {
      this.module = module;
      this.cacheProvider = cacheProvider;
      this.cryptProvider = cryptProvider;
   }

   public static CryptCacheDataSourceFactory create(PlaybackModule module, Provider<SimpleCache> cacheProvider, Provider<EncryptedDataSourceFactory> cryptProvider) {
      return new CryptCacheDataSourceFactory(module, cacheProvider, cryptProvider);
   }

   /**
    * Serves callers that already hold the cache and the encrypted factory. The module's result is
    * returned unchanged unless it is null, in which case Dagger's check throws
    * NullPointerException.
    */
   public static CacheDataSource.Factory provideCacheDataSourceFactory(PlaybackModule module, SimpleCache cache, EncryptedDataSourceFactory cryptFactory) {
      CacheDataSource.Factory factory = module.createEncryptedCacheDataSourceFactory(cache, cryptFactory);
      Preconditions.checkNotNullFromProvides(factory);
      return factory;
   }

   @Override
   public CacheDataSource.Factory get() {
      // Resolves the cache first and the encrypted factory second, asking each provider anew on
      // every call.
      return provideCacheDataSourceFactory(this.module, this.cacheProvider.get(), this.cryptProvider.get());
   }
}

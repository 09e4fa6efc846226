/*
 * Creates ExoPlayer's SimpleCache by giving a CacheStorage and a DatabaseProvider to
 * PlaybackModule.createCache. The cache-backed data source factories in this package take a
 * SimpleCache as one of their inputs.
 */
package com.elnetec.di.factory;

import com.elnetec.storage.CacheStorage;
import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SimpleCacheFactory implements Factory<SimpleCache> {
   private final PlaybackModule module;
   private final Provider<CacheStorage> storageProvider;
   private final Provider<DatabaseProvider> databaseProvider;

   public SimpleCacheFactory(PlaybackModule module, Provider<CacheStorage> storageProvider, Provider<DatabaseProvider> databaseProvider) {
      this.module = module;
      this.storageProvider = storageProvider;
      this.databaseProvider = databaseProvider;
   }

   public static SimpleCacheFactory create(PlaybackModule module, Provider<CacheStorage> storageProvider, Provider<DatabaseProvider> databaseProvider) {
      return new SimpleCacheFactory(module, storageProvider, databaseProvider);
   }

   /**
    * This class keeps no cache of its own. Sharing one SimpleCache across callers depends on
    * whatever wraps this factory or on createCache itself.
    */
   public static SimpleCache provideSimpleCache(PlaybackModule module, CacheStorage storage, DatabaseProvider database) {
      SimpleCache cache = module.createCache(storage, database);
      Preconditions.checkNotNullFromProvides(cache);
      return cache;
   }

   @Override
   public SimpleCache get() {
      // The storage is resolved before the database provider, and both are asked again on every
      // call.
      return provideSimpleCache(this.module, this.storageProvider.get(), this.databaseProvider.get());
   }
}

/*
 * Supplies a SimpleCache by asking the held PlaybackModule to create a download cache from a
 * CacheStorage and a DatabaseProvider. get resolves both from their providers on every call and
 * passes them, in that order, through proxyProvide, which calls createDownloadCache and throws
 * NullPointerException on a null result.
 */
package com.elnetec.di.factory;

import com.elnetec.storage.CacheStorage;
import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DownloadCacheFactory implements Factory<SimpleCache> {
  private final PlaybackModule module;

  /**
   * Yields the CacheStorage, passed first to createDownloadCache.
   */
  private final Provider<CacheStorage> databaseProvider;

  /**
   * Yields the ExoPlayer DatabaseProvider, passed second.
   */
  private final Provider<DatabaseProvider> databaseProviderHolder;

  public DownloadCacheFactory(PlaybackModule module, Provider<CacheStorage> databaseProvider,
      Provider<DatabaseProvider> databaseProviderHolder) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.databaseProviderHolder = databaseProviderHolder;
  }

  public static DownloadCacheFactory create(PlaybackModule module,
      Provider<CacheStorage> databaseProvider,
      Provider<DatabaseProvider> databaseProviderHolder) {
    return new DownloadCacheFactory(module, databaseProvider, databaseProviderHolder);
  }

  public static SimpleCache proxyProvide(PlaybackModule instance,
      CacheStorage databaseProvider, DatabaseProvider databaseProviderHolder) {
    return Preconditions.checkNotNull(instance.createDownloadCache(databaseProvider, databaseProviderHolder), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SimpleCache get() {
    // Each call asks the module again; any reuse of one cache has to come from the component's
    // scoping, not from this class.
    return proxyProvide(module, databaseProvider.get(), databaseProviderHolder.get());
  }
}

/*
 * Supplies a CacheDataSource.Factory for injection by asking the held PlaybackModule to build one
 * around a SimpleCache. get resolves the cache from its provider on every call and hands the
 * module and cache to proxyProvide, which calls createCacheDataSourceFactory and rejects a null
 * result.
 */
package com.elnetec.di.factory;

import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CacheDataSourceFactoryProvider implements Factory<CacheDataSource.Factory> {
  private final PlaybackModule module;

  private final Provider<SimpleCache> cacheProvider;

  public CacheDataSourceFactoryProvider(PlaybackModule module,
      Provider<SimpleCache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  public static CacheDataSourceFactoryProvider create(PlaybackModule module,
      Provider<SimpleCache> cacheProvider) {
    return new CacheDataSourceFactoryProvider(module, cacheProvider);
  }

  /**
   * Static route that bypasses the provider; a null from the module throws NullPointerException
   * with the given message instead of being returned.
   */
  public static CacheDataSource.Factory proxyProvide(PlaybackModule instance, SimpleCache cache) {
    return Preconditions.checkNotNull(instance.createCacheDataSourceFactory(cache), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CacheDataSource.Factory get() {
    return proxyProvide(module, cacheProvider.get());
  }
}

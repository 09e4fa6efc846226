/*
 * Supplies CacheStorage by handing an AndroidCacheStorage from its provider to
 * AppModule.bindCacheStorage on each get(). provideDownloader() is the static form, used when the
 * instance is already available.
 */
package com.elnetec.di.factory;

import com.elnetec.storage.AndroidCacheStorage;
import com.elnetec.storage.CacheStorage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DownloaderFactory2 implements Factory<CacheStorage> {
  private final Provider<AndroidCacheStorage> cacheStorageProvider;

  public DownloaderFactory2(Provider<AndroidCacheStorage> cacheStorageProvider) {
    this.cacheStorageProvider = cacheStorageProvider;
  }

  public static DownloaderFactory2 create(Provider<AndroidCacheStorage> cacheStorageProvider) {
    return new DownloaderFactory2(cacheStorageProvider);
  }

  public static CacheStorage provideDownloader(AndroidCacheStorage cacheStorage) {
    // checkNotNullFromProvides turns a null binding result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.bindCacheStorage(cacheStorage));
  }

  @Override
  public CacheStorage get() {
    return provideDownloader(cacheStorageProvider.get());
  }
}

package com.elnetec.di.factory;

import com.elnetec.cache.store.AppConfigStore;

/**
 * Yields an AppConfigStore from RepositoryModule.INSTANCE. It takes no inputs, so create() shares
 * one lazily created instance.
 */
public final class DownloadManagerFactory2 implements h.b.c<AppConfigStore> {
  public static DownloadManagerFactory2 create() {
    return InstanceHolder.instance;
  }

  public static AppConfigStore provideDownloadManager() {
    return h.b.e_2.d(RepositoryModule.INSTANCE.appConfigStore());
  }

  @Override
  public AppConfigStore get() {
    return provideDownloadManager();
  }

  private static final class InstanceHolder {
    private static final DownloadManagerFactory2 instance = new DownloadManagerFactory2();
  }
}

/*
 * Stateless factory returning the AppConfigStore from RepositoryModule.INSTANCE; a null result is
 * rejected with NullPointerException.
 */
package com.elnetec.di.factory;

import com.elnetec.cache.store.AppConfigStore;

public final class DownloadManagerFactory2 implements dagger.internal.Factory<AppConfigStore> {
  public static DownloadManagerFactory2 create() {
    // The shared instance is built once, when this call first loads InstanceHolder.
    return InstanceHolder.instance;
  }

  public static AppConfigStore provideDownloadManager() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAppConfigStore());
  }

  @Override
  public AppConfigStore get() {
    return provideDownloadManager();
  }

  private static final class InstanceHolder {
    private static final DownloadManagerFactory2 instance = new DownloadManagerFactory2();
  }
}

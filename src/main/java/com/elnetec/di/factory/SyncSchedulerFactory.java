/*
 * Stateless factory returning the ScreenSyncStore from RepositoryModule.INSTANCE; a null result
 * throws NullPointerException.
 */
package com.elnetec.di.factory;

import com.elnetec.cache.store.ScreenSyncStore;

public final class SyncSchedulerFactory implements dagger.internal.Factory<ScreenSyncStore> {
  public static SyncSchedulerFactory create() {
    // The one shared instance is created when InstanceHolder is first loaded, which the JVM does
    // only once.
    return InstanceHolder.instance;
  }

  public static ScreenSyncStore provideSyncScheduler() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideScreenSyncStore());
  }

  @Override
  public ScreenSyncStore get() {
    return provideSyncScheduler();
  }

  private static final class InstanceHolder {
    private static final SyncSchedulerFactory instance = new SyncSchedulerFactory();
  }
}

/*
 * Supplies DrmLicenseCache from RepositoryModule.provideDrmLicenseCache with no dependencies;
 * get() and provideDevice() take the same null-checked path.
 */
package com.elnetec.di.factory;

import com.elnetec.cache.store.DrmLicenseCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceFactory3 implements Factory<DrmLicenseCache> {
  @Override
  public DrmLicenseCache get() {
    return DeviceFactory3.provideDevice();
  }

  public static DeviceFactory3 create() {
    // The holder class is initialized once by the JVM, so all create() calls share one factory.
    return DeviceFactory3.InstanceHolder.INSTANCE;
  }

  public static DrmLicenseCache provideDevice() {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideDrmLicenseCache());
  }

  private static final class InstanceHolder {
    private static final DeviceFactory3 INSTANCE = new DeviceFactory3();
  }
}

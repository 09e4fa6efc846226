/*
 * Supplies a DownloadNotificationFactory by passing a DownloadNotifications instance from the
 * provider through DownloadModule.INSTANCE.bindDownloadNotificationFactory.
 */
package com.elnetec.di.factory;

import com.elnetec.notification.DownloadNotificationFactory;
import com.elnetec.notification.DownloadNotifications;

public final class DeviceFactory implements dagger.internal.Factory<DownloadNotificationFactory> {
  /**
   * Resolved lazily: nothing is fetched from the provider until get() is called.
   */
  private final javax.inject.Provider<DownloadNotifications> provider;

  public DeviceFactory(javax.inject.Provider<DownloadNotifications> provider) {
    this.provider = provider;
  }

  public static DeviceFactory create(javax.inject.Provider<DownloadNotifications> provider) {
    return new DeviceFactory(provider);
  }

  public static DownloadNotificationFactory provideDevice(DownloadNotifications instance) {
    // A null result from the module throws NullPointerException here, not at the code that
    // consumes it.
    return dagger.internal.Preconditions.checkNotNullFromProvides(DownloadModule.INSTANCE.bindDownloadNotificationFactory(instance));
  }

  @Override
  public DownloadNotificationFactory get() {
    return provideDevice(provider.get());
  }
}

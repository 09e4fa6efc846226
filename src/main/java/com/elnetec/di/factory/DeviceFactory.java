package com.elnetec.di.factory;

import com.elnetec.core.feature.notification.DownloadNotificationFactory;
import com.elnetec.notification.DownloadNotifications;

/**
 * Exposes DownloadNotifications as the DownloadNotificationFactory type through
 * DownloadModule.INSTANCE.
 */
public final class DeviceFactory implements h.b.c<DownloadNotificationFactory> {
  private final k.a.a<DownloadNotifications> provider;

  public DeviceFactory(k.a.a<DownloadNotifications> provider) {
    this.provider = provider;
  }

  public static DeviceFactory create(k.a.a<DownloadNotifications> provider) {
    return new DeviceFactory(provider);
  }

  public static DownloadNotificationFactory provideDevice(DownloadNotifications instance) {
    return h.b.e_2.d(DownloadModule.INSTANCE.provideDownloadNotificationFactory(instance));
  }

  @Override
  public DownloadNotificationFactory get() {
    // The notifications dependency is resolved on every call, and no result is kept.
    return provideDevice(provider.get());
  }
}

/*
 * Builds InactivityTracker objects for Dagger from one NotificationEvents dependency, which is
 * fetched from the stored provider when get runs and passed to newInstance.
 */
package com.elnetec.app.wiring.storage;

import com.elnetec.source.notification.NotificationEvents;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeviceInfoFactory implements Factory<InactivityTracker> {
  private final Provider<NotificationEvents> deviceProvider;

  public DeviceInfoFactory(Provider<NotificationEvents> deviceProvider) {
    this.deviceProvider = deviceProvider;
  }

  public static DeviceInfoFactory create(Provider<NotificationEvents> deviceProvider) {
    return new DeviceInfoFactory(deviceProvider);
  }

  public static InactivityTracker newInstance(NotificationEvents variant) {
    return new InactivityTracker(variant);
  }

  @Override
  public InactivityTracker get() {
    // Each call yields a newly constructed InactivityTracker around whatever NotificationEvents
    // the provider returns.
    return newInstance(deviceProvider.get());
  }
}

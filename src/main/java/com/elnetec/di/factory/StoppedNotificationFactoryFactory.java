package com.elnetec.di.factory;

import com.elnetec.notification.StoppedNotificationFactory;
import com.elnetec.notification.StoppedNotifications;

/**
 * Supplies StoppedNotificationFactory from a StoppedNotifications provider. It asks the provider
 * on every get() and stores nothing.
 */
public final class StoppedNotificationFactoryFactory implements h.b.c<StoppedNotificationFactory> {
  private final k.a.a<StoppedNotifications> provider;

  public StoppedNotificationFactoryFactory(k.a.a<StoppedNotifications> provider) {
    this.provider = provider;
  }

  /**
   * Returns its argument cast to StoppedNotificationFactory once the AppModule call and h.b.e_2.d
   * have run.
   */
  public static StoppedNotificationFactory proxyProvideStoppedNotificationFactory(StoppedNotifications stoppedNotifications) {
    AppModule.INSTANCE.provideStoppedNotificationFactory(stoppedNotifications);
    h.b.e_2.d(stoppedNotifications);
    return (StoppedNotificationFactory) stoppedNotifications;
  }

  public static StoppedNotificationFactoryFactory create(k.a.a<StoppedNotifications> provider) {
    return new StoppedNotificationFactoryFactory(provider);
  }

  @Override
  public StoppedNotificationFactory get() {
    return proxyProvideStoppedNotificationFactory(this.provider.get());
  }
}

/*
 * Provides StoppedNotificationFactory as the StoppedNotifications object from its provider,
 * retyped by a cast so that no separate factory object exists. The factory holds only the
 * provider, and each get() fetches one value and passes it through the static proxy.
 */
package com.elnetec.di.factory;

import com.elnetec.notification.StoppedNotificationFactory;
import com.elnetec.notification.StoppedNotifications;

public final class StoppedNotificationFactoryFactory implements dagger.internal.Factory<StoppedNotificationFactory> {
  private final javax.inject.Provider<StoppedNotifications> provider;

  public StoppedNotificationFactoryFactory(javax.inject.Provider<StoppedNotifications> provider) {
    this.provider = provider;
  }

  /**
   * Returns its argument cast to StoppedNotificationFactory once the AppModule call and Preconditions.checkNotNullFromProvides
   * have run.
   */
  public static StoppedNotificationFactory proxyProvideStoppedNotificationFactory(StoppedNotifications stoppedNotifications) {
    // Receives the argument before the null check, and whatever it returns is ignored.
    AppModule.INSTANCE.provideStoppedNotificationFactory(stoppedNotifications);
    dagger.internal.Preconditions.checkNotNullFromProvides(stoppedNotifications);
    return (StoppedNotificationFactory) stoppedNotifications;
  }

  public static StoppedNotificationFactoryFactory create(javax.inject.Provider<StoppedNotifications> provider) {
    return new StoppedNotificationFactoryFactory(provider);
  }

  @Override
  public StoppedNotificationFactory get() {
    return proxyProvideStoppedNotificationFactory(this.provider.get());
  }
}

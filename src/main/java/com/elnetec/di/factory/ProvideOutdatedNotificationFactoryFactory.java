/*
 * Presents an OutdatedNotifications object as the OutdatedNotificationFactory. get() pulls the
 * object from the provider. provideInstance hands it to
 * AppModule.INSTANCE.bindOutdatedNotificationFactory and discards that call's result. It returns
 * the same object cast to OutdatedNotificationFactory once checkNotNull passes.
 */
package com.elnetec.di.factory;

import com.elnetec.notification.OutdatedNotificationFactory;
import com.elnetec.notification.OutdatedNotifications;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideOutdatedNotificationFactoryFactory implements Factory<OutdatedNotificationFactory> {
  private final Provider<OutdatedNotifications> provider;

  public ProvideOutdatedNotificationFactoryFactory(Provider<OutdatedNotifications> provider) {
    this.provider = provider;
  }

  @Override
  public OutdatedNotificationFactory get() {
    return provideInstance(provider.get());
  }

  /**
   * Each call wraps the given provider in a new factory, and nothing is shared between factories.
   */
  public static ProvideOutdatedNotificationFactoryFactory create(
      Provider<OutdatedNotifications> provider) {
    return new ProvideOutdatedNotificationFactoryFactory(provider);
  }

  public static OutdatedNotificationFactory provideInstance(OutdatedNotifications impl) {
    AppModule.INSTANCE.bindOutdatedNotificationFactory(impl);
    Preconditions.checkNotNull(impl);
    return (OutdatedNotificationFactory) impl;
  }
}

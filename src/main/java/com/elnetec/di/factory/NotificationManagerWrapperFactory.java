/*
 * Supplies NotificationManagerWrapper by returning the SystemNotificationManager from its
 * provider, after passing it to ContextRegistry.INSTANCE.bindNotificationManager and null-checking
 * it.
 */
package com.elnetec.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.elnetec.notification.NotificationManagerWrapper;
import com.elnetec.notification.SystemNotificationManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationManagerWrapperFactory implements Factory<NotificationManagerWrapper> {
  private final Provider<SystemNotificationManager> provider;

  public NotificationManagerWrapperFactory(final Provider<SystemNotificationManager> provider) {
    this.provider = provider;
  }

  public static NotificationManagerWrapperFactory create(final Provider<SystemNotificationManager> provider) {
    return new NotificationManagerWrapperFactory(provider);
  }

  public static NotificationManagerWrapper provideNotificationManagerWrapper(final SystemNotificationManager impl) {
    // The call's return value is ignored, so the wrapper injected elsewhere is the provider's
    // SystemNotificationManager object itself. A null one reaches bindNotificationManager before
    // the check throws.
    ContextRegistry.INSTANCE.bindNotificationManager(impl);
    checkNotNullFromProvides(impl);
    return impl;
  }

  @Override
  public NotificationManagerWrapper get() {
    return provideNotificationManagerWrapper(this.provider.get());
  }
}

package com.elnetec.di.factory;

import static h.b.e_2.d;

import com.elnetec.notification.NotificationManagerWrapper;
import com.elnetec.notification.SystemNotificationManager;
import h.b.c;
import k.a.a;

/**
 * Exposes SystemNotificationManager as NotificationManagerWrapper. It binds the given object
 * rather than asking ContextRegistry for a manager by Context.
 */
public final class NotificationManagerWrapperFactory implements c<NotificationManagerWrapper> {
  private final a<SystemNotificationManager> provider;

  public NotificationManagerWrapperFactory(final a<SystemNotificationManager> provider) {
    this.provider = provider;
  }

  public static NotificationManagerWrapperFactory create(final a<SystemNotificationManager> provider) {
    return new NotificationManagerWrapperFactory(provider);
  }

  public static NotificationManagerWrapper provideNotificationManagerWrapper(final SystemNotificationManager impl) {
    // Binding happens before return and is repeated on every get().
    ContextRegistry.INSTANCE.bindNotificationManager(impl);
    d(impl);
    return impl;
  }

  @Override
  public NotificationManagerWrapper get() {
    return provideNotificationManagerWrapper(this.provider.get());
  }
}

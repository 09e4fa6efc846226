/*
 * Obtains the Android NotificationManager for a resolved Context through
 * ContextRegistry.INSTANCE.getNotificationManager and returns it only if it is not null.
 */
package com.elnetec.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import android.app.NotificationManager;
import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationManagerFactory implements Factory<NotificationManager> {
  private final Provider<Context> context;

  public NotificationManagerFactory(final Provider<Context> context) {
    this.context = context;
  }

  public static NotificationManagerFactory create(final Provider<Context> context) {
    return new NotificationManagerFactory(context);
  }

  public static NotificationManager provideNotificationManager(final Context context) {
    NotificationManager manager = ContextRegistry.INSTANCE.getNotificationManager(context);
    // Here the value checked is the module's result rather than an argument, so a null from
    // getNotificationManager fails at this point with NullPointerException rather than at its
    // first use.
    checkNotNullFromProvides(manager);
    return manager;
  }

  @Override
  public NotificationManager get() {
    return provideNotificationManager(this.context.get());
  }
}

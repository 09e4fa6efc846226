package com.elnetec.di.factory;

import static h.b.e_2.d;

import android.app.NotificationManager;
import android.content.Context;
import h.b.c;
import k.a.a;

/**
 * Provides the NotificationManager that ContextRegistry returns for the given Context. The lookup
 * runs again on every get().
 */
public final class NotificationManagerFactory implements c<NotificationManager> {
  private final a<Context> context;

  public NotificationManagerFactory(final a<Context> context) {
    this.context = context;
  }

  public static NotificationManagerFactory create(final a<Context> context) {
    return new NotificationManagerFactory(context);
  }

  /**
   * The result depends only on which Context the caller passes.
   */
  public static NotificationManager provideNotificationManager(final Context context) {
    NotificationManager manager = ContextRegistry.INSTANCE.getNotificationManager(context);
    d(manager);
    return manager;
  }

  @Override
  public NotificationManager get() {
    return provideNotificationManager(this.context.get());
  }
}

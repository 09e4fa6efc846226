/*
 * Produces a BadgeUpdater from an Android Context, NotificationEvents and SessionSettings, each
 * held behind a Provider and resolved only when get() runs. create lets a caller with concrete
 * instances build one directly, and every get() returns a new BadgeUpdater.
 */
package com.elnetec.di.factory2;

import android.content.Context;

import com.elnetec.source.notification.NotificationEvents;
import com.elnetec.data.analytics.SessionSettings;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextProviderFactory implements Factory<BadgeUpdater> {
  private final Provider<Context> context;

  private final Provider<NotificationEvents> notificationEvents;

  private final Provider<SessionSettings> sessionSettings;

  public ContextProviderFactory(Provider<Context> context,
      Provider<NotificationEvents> notificationEvents, Provider<SessionSettings> sessionSettings) {
    this.context = context;
    this.notificationEvents = notificationEvents;
    this.sessionSettings = sessionSettings;
  }

  public static ContextProviderFactory newInstance(Provider<Context> context,
      Provider<NotificationEvents> notificationEvents, Provider<SessionSettings> sessionSettings) {
    return new ContextProviderFactory(context, notificationEvents, sessionSettings);
  }

  public static BadgeUpdater create(Context context, NotificationEvents notificationEvents,
      SessionSettings sessionSettings) {
    return new BadgeUpdater(context, notificationEvents, sessionSettings);
  }

  @Override
  public BadgeUpdater get() {
    // Providers are queried left to right, context first, and an exception from any of them
    // propagates so the later ones are not called.
    return create(context.get(), notificationEvents.get(), sessionSettings.get());
  }
}

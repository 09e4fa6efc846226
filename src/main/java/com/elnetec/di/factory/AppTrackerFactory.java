package com.elnetec.di.factory;

import static h.b.e_2.d;

import com.elnetec.analytics.AppTracker;
import com.elnetec.analytics.firebase.FirebaseAnalyticsTracker;
import h.b.c;
import k.a.a;

/**
 * Returns the FirebaseAnalyticsTracker as AppTracker after AppModule binds it. Every get() reads
 * the source and binds again.
 */
public final class AppTrackerFactory implements c<AppTracker> {
  private final a<FirebaseAnalyticsTracker> provider;

  public AppTrackerFactory(final a<FirebaseAnalyticsTracker> provider) {
    this.provider = provider;
  }

  public static AppTrackerFactory create(final a<FirebaseAnalyticsTracker> provider) {
    return new AppTrackerFactory(provider);
  }

  public static AppTracker provideAppTracker(final FirebaseAnalyticsTracker impl) {
    AppModule.INSTANCE.bindAnalyticsTracker(impl);
    d(impl);
    return impl;
  }

  @Override
  public AppTracker get() {
    return provideAppTracker(this.provider.get());
  }
}

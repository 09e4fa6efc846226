/*
 * Exposes a FirebaseAnalyticsTracker as the AppTracker binding: get() resolves the concrete
 * tracker, and provideAppTracker passes it through AppModule.INSTANCE.bindAppTracker and returns
 * that same object.
 */
package com.elnetec.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.elnetec.analytics.AppTracker;
import com.elnetec.analytics.firebase.FirebaseAnalyticsTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppTrackerFactory implements Factory<AppTracker> {
  private final Provider<FirebaseAnalyticsTracker> provider;

  public AppTrackerFactory(final Provider<FirebaseAnalyticsTracker> provider) {
    this.provider = provider;
  }

  public static AppTrackerFactory create(final Provider<FirebaseAnalyticsTracker> provider) {
    return new AppTrackerFactory(provider);
  }

  public static AppTracker provideAppTracker(final FirebaseAnalyticsTracker impl) {
    // The return value of bindAppTracker is ignored, and the argument itself is null-checked and
    // returned, so AppTracker consumers get the provider's own tracker instance.
    AppModule.INSTANCE.bindAppTracker(impl);
    checkNotNullFromProvides(impl);
    return impl;
  }

  @Override
  public AppTracker get() {
    return provideAppTracker(this.provider.get());
  }
}

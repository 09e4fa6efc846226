/*
 * Obtains FirebaseAnalytics through FirebaseModule.provideAnalytics using a Context drawn from the
 * delegate provider, and rejects a null result.
 */
package com.elnetec.di.factory;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  /**
   * Supplies the Context each time get runs.
   */
  private final Provider<Context> delegate;

  public FirebaseAnalyticsFactory(Provider<Context> delegate) {
    this.delegate = delegate;
  }

  public static FirebaseAnalyticsFactory create(Provider<Context> delegate) {
    return new FirebaseAnalyticsFactory(delegate);
  }

  public static FirebaseAnalytics provide(Context context) {
    FirebaseAnalytics input = FirebaseModule.INSTANCE.provideAnalytics(context);
    // A null from FirebaseModule turns into a NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(input);
  }

  @Override
  public FirebaseAnalytics get() {
    return provide(delegate.get());
  }
}

/*
 * Supplies the platform ActivityManager: get() takes a Context from the provider, and
 * provideInstance asks ContextRegistry.INSTANCE.activityManager for the service. A null result
 * fails at checkNotNull with a NullPointerException instead of being returned.
 */
package com.elnetec.di.factory;

import android.app.ActivityManager;
import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActivityManagerFactory implements Factory<ActivityManager> {
  private final Provider<Context> contextProvider;

  public ActivityManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityManager get() {
    return provideInstance(contextProvider.get());
  }

  /**
   * Each call makes a new factory, and instances share nothing but the given provider.
   */
  public static ActivityManagerFactory create(Provider<Context> contextProvider) {
    return new ActivityManagerFactory(contextProvider);
  }

  public static ActivityManager provideInstance(Context context) {
    ActivityManager result = ContextRegistry.INSTANCE.activityManager(context);
    Preconditions.checkNotNull(result);
    return result;
  }
}

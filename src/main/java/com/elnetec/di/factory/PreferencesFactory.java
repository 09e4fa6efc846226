/*
 * Supplies SessionSettings built from an Android Context by AppModule.INSTANCE.provideCachePrefs,
 * with the Context taken from the injected provider.
 */
package com.elnetec.di.factory;

import android.content.Context;

import com.elnetec.data.analytics.SessionSettings;

public final class PreferencesFactory implements dagger.internal.Factory<SessionSettings> {
  private final javax.inject.Provider<Context> contextProvider;

  public PreferencesFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PreferencesFactory create(javax.inject.Provider<Context> contextProvider) {
    return new PreferencesFactory(contextProvider);
  }

  public static SessionSettings providePreferences(Context context) {
    // A null result throws NullPointerException from checkNotNullFromProvides.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCachePrefs(context));
  }

  @Override
  public SessionSettings get() {
    // Each call fetches the Context and builds again; nothing is cached here.
    return providePreferences(contextProvider.get());
  }
}

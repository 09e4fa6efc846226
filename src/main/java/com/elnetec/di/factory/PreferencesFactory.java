package com.elnetec.di.factory;

import android.content.Context;

import com.elnetec.data.analytics.SessionSettings;

/**
 * Yields SessionSettings, not preferences, built by AppModule.INSTANCE.provideCachePrefs from a
 * context.
 */
public final class PreferencesFactory implements h.b.c<SessionSettings> {
  private final k.a.a<Context> contextProvider;

  public PreferencesFactory(k.a.a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PreferencesFactory create(k.a.a<Context> contextProvider) {
    return new PreferencesFactory(contextProvider);
  }

  public static SessionSettings providePreferences(Context context) {
    return h.b.e_2.d(AppModule.INSTANCE.provideCachePrefs(context));
  }

  @Override
  public SessionSettings get() {
    // The context is fetched again on each get(), and nothing is cached here.
    return providePreferences(contextProvider.get());
  }
}

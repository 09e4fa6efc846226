/*
 * Builds a SupportEmailProvider from an Android Context and a UserSession, both taken from
 * javax.inject.Provider objects only when get() runs, so each call yields a new
 * SupportEmailProvider.
 */
package com.elnetec.di.player2;

import android.content.Context;

import com.elnetec.app.wiring.storage.UserSession;

public final class ContextServiceFactory implements dagger.internal.Factory<SupportEmailProvider> {
  private final javax.inject.Provider<Context> context;

  private final javax.inject.Provider<UserSession> networkSync;

  public ContextServiceFactory(javax.inject.Provider<Context> context, javax.inject.Provider<UserSession> networkSync) {
    this.context = context;
    this.networkSync = networkSync;
  }

  public static ContextServiceFactory create(javax.inject.Provider<Context> context,
      javax.inject.Provider<UserSession> networkSync) {
    return new ContextServiceFactory(context, networkSync);
  }

  public static SupportEmailProvider newInstance(Context context, UserSession networkSync) {
    return new SupportEmailProvider(context, networkSync);
  }

  @Override
  public SupportEmailProvider get() {
    // Resolves context before networkSync; a null provider throws NullPointerException here.
    return newInstance(context.get(), networkSync.get());
  }
}

package com.elnetec.di.player2;

import android.content.Context;

import com.elnetec.app.wiring.storage.UserSession;

/**
 * Builds a SupportEmailProvider from a Context source and a UserSession source.
 */
public final class ContextServiceFactory implements h.b.c<SupportEmailProvider> {
  private final k.a.a<Context> context;

  private final k.a.a<UserSession> networkSync;

  public ContextServiceFactory(k.a.a<Context> context, k.a.a<UserSession> networkSync) {
    this.context = context;
    this.networkSync = networkSync;
  }

  public static ContextServiceFactory create(k.a.a<Context> context,
      k.a.a<UserSession> networkSync) {
    return new ContextServiceFactory(context, networkSync);
  }

  public static SupportEmailProvider newInstance(Context context, UserSession networkSync) {
    return new SupportEmailProvider(context, networkSync);
  }

  @Override
  public SupportEmailProvider get() {
    // Both sources are read again on every call, and no instance is kept.
    return newInstance(context.get(), networkSync.get());
  }
}

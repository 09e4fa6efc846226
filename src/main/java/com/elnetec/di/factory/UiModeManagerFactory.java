package com.elnetec.di.factory;

import android.app.UiModeManager;
import android.content.Context;

public final class UiModeManagerFactory implements h.b.c<UiModeManager> {
  private final k.a.a<Context> contextProvider;

  public UiModeManagerFactory(k.a.a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * The UiModeManager comes from ContextRegistry for the given Context, and that manager is what
   * is returned after h.b.e_2.d.
   */
  public static UiModeManager proxyProvideUiModeManager(Context context) {
    UiModeManager uiModeManager = ContextRegistry.INSTANCE.getUiModeManager(context);
    h.b.e_2.d(uiModeManager);
    return uiModeManager;
  }

  public static UiModeManagerFactory create(k.a.a<Context> contextProvider) {
    return new UiModeManagerFactory(contextProvider);
  }

  @Override
  public UiModeManager get() {
    return proxyProvideUiModeManager(this.contextProvider.get());
  }
}

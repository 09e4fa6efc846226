/*
 * Supplies Android's UiModeManager by asking ContextRegistry for it with the Context from the
 * provider. Each get() reads the provider and repeats the lookup; nothing is cached in this
 * factory.
 */
package com.elnetec.di.factory;

import android.app.UiModeManager;
import android.content.Context;

public final class UiModeManagerFactory implements dagger.internal.Factory<UiModeManager> {
  private final javax.inject.Provider<Context> contextProvider;

  public UiModeManagerFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * The UiModeManager comes from ContextRegistry for the given Context, and that manager is what
   * is returned after Preconditions.checkNotNullFromProvides.
   */
  public static UiModeManager proxyProvideUiModeManager(Context context) {
    UiModeManager uiModeManager = ContextRegistry.INSTANCE.getUiModeManager(context);
    // Dagger's check rejects a null manager with NullPointerException, so get() returns only a
    // non-null manager.
    dagger.internal.Preconditions.checkNotNullFromProvides(uiModeManager);
    return uiModeManager;
  }

  public static UiModeManagerFactory create(javax.inject.Provider<Context> contextProvider) {
    return new UiModeManagerFactory(contextProvider);
  }

  @Override
  public UiModeManager get() {
    return proxyProvideUiModeManager(this.contextProvider.get());
  }
}

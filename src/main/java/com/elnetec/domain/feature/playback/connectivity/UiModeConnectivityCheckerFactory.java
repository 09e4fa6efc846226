/*
 * Dagger factory that builds a UiModeConnectivityChecker from a UiModeManager. get() asks the
 * provider for a manager on every call and passes it to newInstance, so each call yields a new
 * checker.
 */
package com.elnetec.domain.feature.playback.connectivity;

import android.app.UiModeManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UiModeConnectivityCheckerFactory implements Factory<UiModeConnectivityChecker> {
  private final Provider<UiModeManager> uiModeManagerProvider;

  public UiModeConnectivityCheckerFactory(Provider<UiModeManager> uiModeManagerProvider) {
    this.uiModeManagerProvider = uiModeManagerProvider;
  }

  public static UiModeConnectivityCheckerFactory create(Provider<UiModeManager> uiModeManagerProvider) {
    return new UiModeConnectivityCheckerFactory(uiModeManagerProvider);
  }

  public static UiModeConnectivityChecker newInstance(UiModeManager uiModeManager) {
    return new UiModeConnectivityChecker(uiModeManager);
  }

  @Override
  public UiModeConnectivityChecker get() {
    // The manager is fetched at call time, not at construction, so the provider's own scoping
    // decides whether checkers share one manager.
    return newInstance(uiModeManagerProvider.get());
  }
}

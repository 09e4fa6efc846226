/*
 * Builds To16Upgrade objects from a single SessionSettings dependency for Dagger: create wraps a
 * provider in a factory, and get pulls a SessionSettings from that provider and passes it to
 * newInstance.
 */
package com.elnetec.app.wiring.session;

import com.elnetec.data.analytics.SessionSettings;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnalyzerFactory implements Factory<To16Upgrade> {
  /**
   * Asked once per get call, so each To16Upgrade receives whatever instance the provider returns
   * at that moment.
   */
  private final Provider<SessionSettings> preferencesProvider;

  public AnalyzerFactory(Provider<SessionSettings> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static AnalyzerFactory create(Provider<SessionSettings> preferencesProvider) {
    return new AnalyzerFactory(preferencesProvider);
  }

  public static To16Upgrade newInstance(SessionSettings sessionSettings) {
    return new To16Upgrade(sessionSettings);
  }

  @Override
  public To16Upgrade get() {
    return newInstance(preferencesProvider.get());
  }
}

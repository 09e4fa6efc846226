/*
 * Builds To11Upgrade objects for Dagger from one EntryPointSource, the same dependency To10Upgrade
 * takes; get resolves the stored provider and calls newInstance.
 */
package com.elnetec.app.wiring.session;

import com.elnetec.repository.EntryPointSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlayerFactory implements Factory<To11Upgrade> {
  private final Provider<EntryPointSource> appConfigProvider;

  public PlayerFactory(Provider<EntryPointSource> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static PlayerFactory create(Provider<EntryPointSource> appConfigProvider) {
    return new PlayerFactory(appConfigProvider);
  }

  public static To11Upgrade newInstance(EntryPointSource entryPointSource) {
    return new To11Upgrade(entryPointSource);
  }

  @Override
  public To11Upgrade get() {
    // Returns a fresh To11Upgrade on each call, looking up the EntryPointSource at call time
    // rather than when the factory was constructed.
    return newInstance(appConfigProvider.get());
  }
}

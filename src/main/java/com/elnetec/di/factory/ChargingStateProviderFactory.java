/*
 * Exposes the ChargingStateReceiver from its provider as a ChargingStateProvider, returning the
 * same object that each get() call receives.
 */
package com.elnetec.di.factory;

import com.elnetec.download.connectivity.ChargingStateProvider;
import com.elnetec.download.connectivity.impl.ChargingStateReceiver;

public final class ChargingStateProviderFactory implements dagger.internal.Factory<ChargingStateProvider> {
  private final javax.inject.Provider<ChargingStateReceiver> provider;

  public ChargingStateProviderFactory(javax.inject.Provider<ChargingStateReceiver> provider) {
    this.provider = provider;
  }

  /**
   * Passes the receiver to DownloadModule and ignores what that call returns. Dagger's check then
   * throws NullPointerException if the receiver is null; otherwise the receiver is returned cast
   * to ChargingStateProvider.
   */
  public static ChargingStateProvider proxyBindChargingStateProvider(ChargingStateReceiver chargingStateReceiver) {
    DownloadModule.INSTANCE.bindChargingStateProvider(chargingStateReceiver);
    dagger.internal.Preconditions.checkNotNullFromProvides(chargingStateReceiver);
    return (ChargingStateProvider) chargingStateReceiver;
  }

  public static ChargingStateProviderFactory create(javax.inject.Provider<ChargingStateReceiver> provider) {
    return new ChargingStateProviderFactory(provider);
  }

  @Override
  public ChargingStateProvider get() {
    return proxyBindChargingStateProvider(this.provider.get());
  }
}

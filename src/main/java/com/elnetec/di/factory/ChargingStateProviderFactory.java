package com.elnetec.di.factory;

import com.elnetec.download.connectivity.ChargingStateProvider;
import com.elnetec.download.connectivity.impl.ChargingStateReceiver;

/**
 * Binds ChargingStateReceiver as ChargingStateProvider through DownloadModule.
 */
public final class ChargingStateProviderFactory implements h.b.c<ChargingStateProvider> {
  private final k.a.a<ChargingStateReceiver> provider;

  public ChargingStateProviderFactory(k.a.a<ChargingStateReceiver> provider) {
    this.provider = provider;
  }

  /**
   * Callers get back the receiver instance itself. DownloadModule.bindChargingStateProvider only
   * receives it beforehand and does not change what is returned.
   */
  public static ChargingStateProvider proxyBindChargingStateProvider(ChargingStateReceiver chargingStateReceiver) {
    DownloadModule.INSTANCE.bindChargingStateProvider(chargingStateReceiver);
    h.b.e_2.d(chargingStateReceiver);
    return (ChargingStateProvider) chargingStateReceiver;
  }

  public static ChargingStateProviderFactory create(k.a.a<ChargingStateReceiver> provider) {
    return new ChargingStateProviderFactory(provider);
  }

  @Override
  public ChargingStateProvider get() {
    return proxyBindChargingStateProvider(this.provider.get());
  }
}

/*
 * Obtains a WifiManager for a Context from the provider through
 * ContextRegistry.INSTANCE.wifiManager.
 */
package com.elnetec.di.factory;

import android.content.Context;
import android.net.wifi.WifiManager;

public final class WifiManagerFactory implements dagger.internal.Factory<WifiManager> {
  private final javax.inject.Provider<Context> contextProvider;

  public WifiManagerFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static WifiManagerFactory create(javax.inject.Provider<Context> contextProvider) {
    return new WifiManagerFactory(contextProvider);
  }

  public static WifiManager provideWifiManager(Context instance) {
    // A null WifiManager from the registry throws NullPointerException here, so injection fails
    // instead of handing out null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ContextRegistry.INSTANCE.wifiManager(instance));
  }

  @Override
  public WifiManager get() {
    // The Context is fetched on each call.
    return provideWifiManager(contextProvider.get());
  }
}

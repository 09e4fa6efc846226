package com.elnetec.di.factory;

import android.content.Context;
import android.net.wifi.WifiManager;

/**
 * Gets the WifiManager through ContextRegistry.INSTANCE, using whichever Context the provider
 * yields at call time, on every get().
 */
public final class WifiManagerFactory implements h.b.c<WifiManager> {
  private final k.a.a<Context> contextProvider;

  public WifiManagerFactory(k.a.a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static WifiManagerFactory create(k.a.a<Context> contextProvider) {
    return new WifiManagerFactory(contextProvider);
  }

  public static WifiManager provideWifiManager(Context instance) {
    return h.b.e_2.d(ContextRegistry.INSTANCE.wifiManager(instance));
  }

  @Override
  public WifiManager get() {
    return provideWifiManager(contextProvider.get());
  }
}

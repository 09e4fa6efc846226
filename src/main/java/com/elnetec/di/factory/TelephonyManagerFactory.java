package com.elnetec.di.factory;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class TelephonyManagerFactory implements h.b.c<TelephonyManager> {
  private final k.a.a<Context> contextProvider;

  public TelephonyManagerFactory(k.a.a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Obtains the TelephonyManager through ContextRegistry for this Context and returns that manager
   * after h.b.e_2.d.
   */
  public static TelephonyManager proxyProvideTelephonyManager(Context context) {
    TelephonyManager telephonyManager = ContextRegistry.INSTANCE.getTelephonyManager(context);
    h.b.e_2.d(telephonyManager);
    return telephonyManager;
  }

  public static TelephonyManagerFactory create(k.a.a<Context> contextProvider) {
    return new TelephonyManagerFactory(contextProvider);
  }

  @Override
  public TelephonyManager get() {
    // A Context is fetched on every call; nothing is cached.
    return proxyProvideTelephonyManager(this.contextProvider.get());
  }
}

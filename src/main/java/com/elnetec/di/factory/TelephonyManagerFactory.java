/*
 * Supplies Android's TelephonyManager through ContextRegistry, using the Context its provider
 * yields. create() stores that provider; each get() reads it once and runs the static proxy, which
 * does the lookup and the null check.
 */
package com.elnetec.di.factory;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class TelephonyManagerFactory implements dagger.internal.Factory<TelephonyManager> {
  private final javax.inject.Provider<Context> contextProvider;

  public TelephonyManagerFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Obtains the TelephonyManager through ContextRegistry for this Context and returns that manager
   * after Preconditions.checkNotNullFromProvides.
   */
  public static TelephonyManager proxyProvideTelephonyManager(Context context) {
    TelephonyManager telephonyManager = ContextRegistry.INSTANCE.getTelephonyManager(context);
    // Throws NullPointerException if ContextRegistry returns null, so a missing manager surfaces
    // at injection time and not at first use.
    dagger.internal.Preconditions.checkNotNullFromProvides(telephonyManager);
    return telephonyManager;
  }

  public static TelephonyManagerFactory create(javax.inject.Provider<Context> contextProvider) {
    return new TelephonyManagerFactory(contextProvider);
  }

  @Override
  public TelephonyManager get() {
    return proxyProvideTelephonyManager(this.contextProvider.get());
  }
}

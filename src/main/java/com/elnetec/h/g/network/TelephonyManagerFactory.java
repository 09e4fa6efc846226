/*
 * Wraps a TelephonyManager from a Dagger provider in a new TelephonyNetworkChecker each time get()
 * is called, through the static provideTelephonyManager.
 */
package com.elnetec.h.g.network;

import android.telephony.TelephonyManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TelephonyManagerFactory implements Factory<TelephonyNetworkChecker> {
    private final Provider<TelephonyManager> telephonyManagerProvider;

    public TelephonyManagerFactory(Provider<TelephonyManager> telephonyManagerProvider) {
        this.telephonyManagerProvider = telephonyManagerProvider;
    }

    public static TelephonyManagerFactory create(Provider<TelephonyManager> telephonyManagerProvider) {
        return new TelephonyManagerFactory(telephonyManagerProvider);
    }

    /**
     * Can be called without a factory instance when a TelephonyManager is already at hand; it does
     * nothing beyond calling the checker's constructor.
     */
    public static TelephonyNetworkChecker provideTelephonyManager(TelephonyManager telephonyManager) {
        return new TelephonyNetworkChecker(telephonyManager);
    }

    @Override
    public TelephonyNetworkChecker get() {
        return provideTelephonyManager(this.telephonyManagerProvider.get());
    }
}

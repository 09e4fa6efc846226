/*
 * Dagger factory for WakeLockManager, built from the Android PowerManager and WifiManager. get()
 * resolves the power provider first, then the wifi provider, and passes both to newInstance, which
 * constructs a new manager on each call.
 */
package com.elnetec.domain.feature.playback.autoplay;

import android.net.wifi.WifiManager;
import android.os.PowerManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WakeLockFactory
		implements Factory<WakeLockManager> {
	private final Provider<PowerManager> powerProvider;

	private final Provider<WifiManager> wifiProvider;

	public WakeLockFactory(Provider<PowerManager> powerProvider,
	                         Provider<WifiManager> wifiProvider) {
		this.powerProvider = powerProvider;
		this.wifiProvider = wifiProvider;
	}

	public static WakeLockFactory create(
			Provider<PowerManager> powerProvider,
			Provider<WifiManager> wifiProvider) {
		return new WakeLockFactory(powerProvider, wifiProvider);
	}

	/**
	 * Can be called without providers when both managers are already in hand.
	 */
	public static WakeLockManager newInstance(PowerManager power, WifiManager wifi) {
		return new WakeLockManager(power, wifi);
	}

	@Override
	public WakeLockManager get() {
		return newInstance(powerProvider.get(), wifiProvider.get());
	}
}

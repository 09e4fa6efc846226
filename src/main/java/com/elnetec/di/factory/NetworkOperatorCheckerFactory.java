/*
 * Exposes TelephonyNetworkChecker as NetworkOperatorChecker: get() resolves the concrete checker,
 * and provideNetworkOperatorChecker returns it unchanged after
 * UserAgentModule.INSTANCE.bindNetworkOperatorChecker and a non-null check.
 */
package com.elnetec.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.elnetec.h.g.network.NetworkOperatorChecker;
import com.elnetec.h.g.network.TelephonyNetworkChecker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetworkOperatorCheckerFactory implements Factory<NetworkOperatorChecker> {
  private final Provider<TelephonyNetworkChecker> provider;

  public NetworkOperatorCheckerFactory(final Provider<TelephonyNetworkChecker> provider) {
    this.provider = provider;
  }

  public static NetworkOperatorCheckerFactory create(final Provider<TelephonyNetworkChecker> provider) {
    return new NetworkOperatorCheckerFactory(provider);
  }

  public static NetworkOperatorChecker provideNetworkOperatorChecker(final TelephonyNetworkChecker impl) {
    // The module's return value is unused, and a null checker reaches this call before
    // checkNotNullFromProvides throws NullPointerException.
    UserAgentModule.INSTANCE.bindNetworkOperatorChecker(impl);
    checkNotNullFromProvides(impl);
    return impl;
  }

  @Override
  public NetworkOperatorChecker get() {
    return provideNetworkOperatorChecker(this.provider.get());
  }
}

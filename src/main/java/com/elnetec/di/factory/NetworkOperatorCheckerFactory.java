package com.elnetec.di.factory;

import static h.b.e_2.d;

import com.elnetec.h.g.network.NetworkOperatorChecker;
import com.elnetec.h.g.network.TelephonyNetworkChecker;
import h.b.c;
import k.a.a;

/**
 * Supplies the TelephonyNetworkChecker as NetworkOperatorChecker, registering it with
 * UserAgentModule first. The source is read anew on each get().
 */
public final class NetworkOperatorCheckerFactory implements c<NetworkOperatorChecker> {
  private final a<TelephonyNetworkChecker> provider;

  public NetworkOperatorCheckerFactory(final a<TelephonyNetworkChecker> provider) {
    this.provider = provider;
  }

  public static NetworkOperatorCheckerFactory create(final a<TelephonyNetworkChecker> provider) {
    return new NetworkOperatorCheckerFactory(provider);
  }

  public static NetworkOperatorChecker provideNetworkOperatorChecker(final TelephonyNetworkChecker impl) {
    UserAgentModule.INSTANCE.bindNetworkChecker(impl);
    d(impl);
    return impl;
  }

  @Override
  public NetworkOperatorChecker get() {
    return provideNetworkOperatorChecker(this.provider.get());
  }
}

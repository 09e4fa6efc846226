/*
 * Exposes the ConnectivityReceiver from its provider under the ConnectivityChecker type; no new
 * checker object is built.
 */
package com.elnetec.di.factory;

import com.elnetec.download.connectivity.ConnectivityChecker;
import com.elnetec.download.connectivity.impl.ConnectivityReceiver;

public final class ConnectivityCheckerFactory implements dagger.internal.Factory<ConnectivityChecker> {
  private final javax.inject.Provider<ConnectivityReceiver> provider;

  public ConnectivityCheckerFactory(javax.inject.Provider<ConnectivityReceiver> provider) {
    this.provider = provider;
  }

  /**
   * DownloadModule.bindConnectivityChecker runs first and its result is dropped. A null receiver
   * is then rejected with NullPointerException; otherwise the receiver itself is returned.
   */
  public static ConnectivityChecker proxyBindConnectivityChecker(ConnectivityReceiver connectivityReceiver) {
    DownloadModule.INSTANCE.bindConnectivityChecker(connectivityReceiver);
    dagger.internal.Preconditions.checkNotNullFromProvides(connectivityReceiver);
    return (ConnectivityChecker) connectivityReceiver;
  }

  public static ConnectivityCheckerFactory create(javax.inject.Provider<ConnectivityReceiver> provider) {
    return new ConnectivityCheckerFactory(provider);
  }

  @Override
  public ConnectivityChecker get() {
    return proxyBindConnectivityChecker(this.provider.get());
  }
}

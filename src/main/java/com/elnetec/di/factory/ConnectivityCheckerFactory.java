package com.elnetec.di.factory;

import com.elnetec.download.connectivity.ConnectivityChecker;
import com.elnetec.download.connectivity.impl.ConnectivityReceiver;

/**
 * Binds ConnectivityReceiver as ConnectivityChecker through DownloadModule. Every get() asks the
 * provider for a receiver.
 */
public final class ConnectivityCheckerFactory implements h.b.c<ConnectivityChecker> {
  private final k.a.a<ConnectivityReceiver> provider;

  public ConnectivityCheckerFactory(k.a.a<ConnectivityReceiver> provider) {
    this.provider = provider;
  }

  /**
   * The receiver argument is returned as it is, cast to ConnectivityChecker, once DownloadModule
   * has been called with it.
   */
  public static ConnectivityChecker proxyBindConnectivityChecker(ConnectivityReceiver connectivityReceiver) {
    DownloadModule.INSTANCE.bindConnectivityChecker(connectivityReceiver);
    h.b.e_2.d(connectivityReceiver);
    return (ConnectivityChecker) connectivityReceiver;
  }

  public static ConnectivityCheckerFactory create(k.a.a<ConnectivityReceiver> provider) {
    return new ConnectivityCheckerFactory(provider);
  }

  @Override
  public ConnectivityChecker get() {
    return proxyBindConnectivityChecker(this.provider.get());
  }
}

/*
 * Returns the RelayBase.DownloadStateRelay produced by DomainTypesModule.INSTANCE, rejecting null;
 * no fields are kept, so each get reaches the module again and any reuse of the relay depends on
 * the module.
 */
package com.elnetec.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloadStateRelayFactory implements Factory<com.elnetec.source.relay.RelayBase.DownloadStateRelay> {
  @Override
  public com.elnetec.source.relay.RelayBase.DownloadStateRelay get() {
    return provide();
  }

  public static DownloadStateRelayFactory getInstance() {
    return DownloadStateRelayHolder.INSTANCE;
  }

  public static com.elnetec.source.relay.RelayBase.DownloadStateRelay provide() {
    com.elnetec.source.relay.RelayBase.DownloadStateRelay relay = DomainTypesModule.INSTANCE.provideDownloadStateRelay();
    return Preconditions.checkNotNullFromProvides(relay);
  }

  /**
   * Created lazily on the first getInstance call.
   */
  private static final class DownloadStateRelayHolder {
    private static final DownloadStateRelayFactory INSTANCE = new DownloadStateRelayFactory();
  }
}

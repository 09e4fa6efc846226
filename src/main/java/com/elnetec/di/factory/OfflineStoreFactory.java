/*
 * Supplies the SearchQueryRelay from DomainTypesModule.INSTANCE.provideSearchQueryRelay through
 * one shared, lazily created factory.
 */
package com.elnetec.di.factory;

import com.elnetec.source.relay.RelayBase.SearchQueryRelay;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfflineStoreFactory implements Factory<SearchQueryRelay> {
  @Override
  public SearchQueryRelay get() {
    return proxyProvideSearchQueryRelay();
  }

  public static OfflineStoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * No relay is stored here; each call asks the module again and throws NullPointerException if it
   * answers null.
   */
  public static SearchQueryRelay proxyProvideSearchQueryRelay() {
    SearchQueryRelay relay = DomainTypesModule.INSTANCE.provideSearchQueryRelay();
    Preconditions.checkNotNullFromProvides(relay);
    return relay;
  }

  private static final class InstanceHolder {
    private static final OfflineStoreFactory INSTANCE = new OfflineStoreFactory();
  }
}

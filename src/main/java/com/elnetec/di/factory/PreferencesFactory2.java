/*
 * Supplies the RefreshRelay from DomainTypesModule.INSTANCE.provideRefreshRelay, with create
 * always returning one lazily built factory.
 */
package com.elnetec.di.factory;

import com.elnetec.source.relay.RelayBase.RefreshRelay;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesFactory2 implements Factory<RefreshRelay> {
  @Override
  public RefreshRelay get() {
    return proxyProvideRefreshRelay();
  }

  public static PreferencesFactory2 create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Keeps nothing between calls; a null relay from the module throws NullPointerException.
   */
  public static RefreshRelay proxyProvideRefreshRelay() {
    RefreshRelay relay = DomainTypesModule.INSTANCE.provideRefreshRelay();
    Preconditions.checkNotNullFromProvides(relay);
    return relay;
  }

  private static final class InstanceHolder {
    private static final PreferencesFactory2 INSTANCE = new PreferencesFactory2();
  }
}

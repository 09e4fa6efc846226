/*
 * Stateless factory for the UrlRelay that DomainTypesModule.INSTANCE creates; a null result throws
 * NullPointerException.
 */
package com.elnetec.di.factory;

import com.elnetec.source.relay.RelayBase.UrlRelay;

public final class ConfigStoreFactory implements dagger.internal.Factory<UrlRelay> {
  public static ConfigStoreFactory create() {
    // The holder class is loaded on the first call, which creates the shared instance only once.
    return InstanceHolder.instance;
  }

  public static UrlRelay provideConfigStore() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(DomainTypesModule.INSTANCE.provideUrlRelay());
  }

  @Override
  public UrlRelay get() {
    return provideConfigStore();
  }

  private static final class InstanceHolder {
    private static final ConfigStoreFactory instance = new ConfigStoreFactory();
  }
}

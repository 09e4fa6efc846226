package com.elnetec.di.factory;

import com.elnetec.source.relay.UrlRelay;

/**
 * Supplies a UrlRelay from DomainTypesModule.INSTANCE. create() returns one shared, lazily created
 * instance.
 */
public final class ConfigStoreFactory implements h.b.c<UrlRelay> {
  public static ConfigStoreFactory create() {
    return InstanceHolder.instance;
  }

  public static UrlRelay provideConfigStore() {
    return h.b.e_2.d(DomainTypesModule.INSTANCE.urlRelay());
  }

  @Override
  public UrlRelay get() {
    return provideConfigStore();
  }

  private static final class InstanceHolder {
    private static final ConfigStoreFactory instance = new ConfigStoreFactory();
  }
}

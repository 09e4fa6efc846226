package com.elnetec.di.factory;

import com.elnetec.source.relay.EnabledFlagRelay;

/**
 * Supplies an EnabledFlagRelay from DomainTypesModule.INSTANCE. It is stateless, so create()
 * shares one lazily built instance.
 */
public final class CacheFactory implements h.b.c<EnabledFlagRelay> {
  public static CacheFactory create() {
    return InstanceHolder.instance;
  }

  public static EnabledFlagRelay provideCache() {
    return h.b.e_2.d(DomainTypesModule.INSTANCE.enabledFlagRelay());
  }

  @Override
  public EnabledFlagRelay get() {
    return provideCache();
  }

  private static final class InstanceHolder {
    private static final CacheFactory instance = new CacheFactory();
  }
}

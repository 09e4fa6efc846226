package com.elnetec.di.factory;

import com.elnetec.source.relay.UnitRelay;
import h.b.c;
import h.b.e_2;

public final class PlayerCacheFactory implements c<UnitRelay> {

  /**
   * The JVM initializes this holder class only once, on the first create() call, so every caller
   * shares one factory.
   */
  private static final class SingletonHolder {
    private static final PlayerCacheFactory INSTANCE = new PlayerCacheFactory();
  }

  public static PlayerCacheFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static UnitRelay provide() {
    // Nothing is cached here, so each get() asks the module again.
    UnitRelay provideUnitRelay = DomainTypesModule.INSTANCE.provideUnitRelay();
    e_2.d(provideUnitRelay);
    return provideUnitRelay;
  }

  @Override
  public UnitRelay get() {
    return provide();
  }
}

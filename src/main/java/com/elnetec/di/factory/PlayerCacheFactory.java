/*
 * Dagger factory with no dependencies that returns the UnitRelay from
 * DomainTypesModule.provideUnitRelay(); get() simply calls provide().
 */
package com.elnetec.di.factory;

import com.elnetec.source.relay.RelayBase.UnitRelay;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerCacheFactory implements Factory<UnitRelay> {

  /**
   * A single factory instance, created on the first use of create().
   */
  private static final class SingletonHolder {
    private static final PlayerCacheFactory INSTANCE = new PlayerCacheFactory();
  }

  public static PlayerCacheFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static UnitRelay provide() {
    UnitRelay provideUnitRelay = DomainTypesModule.INSTANCE.provideUnitRelay();
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(provideUnitRelay);
    return provideUnitRelay;
  }

  @Override
  public UnitRelay get() {
    return provide();
  }
}

/*
 * Stateless factory returning the EnabledFlagRelay built by DomainTypesModule.INSTANCE; a null
 * result throws NullPointerException.
 */
package com.elnetec.di.factory;

import com.elnetec.source.relay.StateRelay.EnabledFlagRelay;

public final class CacheFactory implements dagger.internal.Factory<EnabledFlagRelay> {
  public static CacheFactory create() {
    // Every call returns the same instance, which is created when the holder class is first
    // loaded.
    return InstanceHolder.instance;
  }

  public static EnabledFlagRelay provideCache() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(DomainTypesModule.INSTANCE.provideEnabledFlagRelay());
  }

  @Override
  public EnabledFlagRelay get() {
    return provideCache();
  }

  private static final class InstanceHolder {
    private static final CacheFactory instance = new CacheFactory();
  }
}

/*
 * Supplies DisabledFlagRelay with no inputs: get() and provideConfig() both call
 * DomainTypesModule.provideDisabledFlagRelay and reject a null result.
 */
package com.elnetec.di.factory;

import com.elnetec.source.relay.StateRelay.DisabledFlagRelay;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigFactory3 implements Factory<DisabledFlagRelay> {
  @Override
  public DisabledFlagRelay get() {
    return ConfigFactory3.provideConfig();
  }

  public static ConfigFactory3 create() {
    // The JVM initializes InstanceHolder once, on first use, so every create() returns the same
    // stateless factory without locking.
    return ConfigFactory3.InstanceHolder.INSTANCE;
  }

  public static DisabledFlagRelay provideConfig() {
    return Preconditions.checkNotNullFromProvides(DomainTypesModule.INSTANCE.provideDisabledFlagRelay());
  }

  private static final class InstanceHolder {
    private static final ConfigFactory3 INSTANCE = new ConfigFactory3();
  }
}

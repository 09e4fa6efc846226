/*
 * Supplies the StateRelay.CounterRelay that DomainTypesModule's singleton provides, failing on
 * null; the factory is stateless, so every get asks the module anew.
 */
package com.elnetec.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CounterRelayFactory implements Factory<com.elnetec.source.relay.StateRelay.CounterRelay> {
  @Override
  public com.elnetec.source.relay.StateRelay.CounterRelay get() {
    return provide();
  }

  public static CounterRelayFactory getInstance() {
    return CounterRelayHolder.INSTANCE;
  }

  public static com.elnetec.source.relay.StateRelay.CounterRelay provide() {
    com.elnetec.source.relay.StateRelay.CounterRelay relay = DomainTypesModule.INSTANCE.provideCounterRelay();
    return Preconditions.checkNotNullFromProvides(relay);
  }

  /**
   * Holder class defers creating the factory until getInstance first runs.
   */
  private static final class CounterRelayHolder {
    private static final CounterRelayFactory INSTANCE = new CounterRelayFactory();
  }
}

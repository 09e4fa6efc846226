/*
 * Dagger factory with no inputs that yields an IntegerRelay from
 * DomainTypesModule.provideIntegerRelay(); get() and the static provide() follow the same path.
 */
package com.elnetec.di.factory;

import com.elnetec.source.relay.RelayBase.IntegerRelay;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectionFactory implements Factory<IntegerRelay> {

  /**
   * One shared factory instance, built by the JVM on the first create() call.
   */
  private static final class SingletonHolder {
    private static final ConnectionFactory INSTANCE = new ConnectionFactory();
  }

  public static ConnectionFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static IntegerRelay provide() {
    IntegerRelay provideIntegerRelay = DomainTypesModule.INSTANCE.provideIntegerRelay();
    // A null relay from the module throws NullPointerException.
    Preconditions.checkNotNullFromProvides(provideIntegerRelay);
    return provideIntegerRelay;
  }

  @Override
  public IntegerRelay get() {
    return provide();
  }
}

package com.elnetec.di.factory;

import com.elnetec.source.relay.IntegerRelay;
import h.b.c;
import h.b.e_2;

public final class ConnectionFactory implements c<IntegerRelay> {

  /**
   * Only one factory exists, because the JVM initializes this holder once, on the first create().
   */
  private static final class SingletonHolder {
    private static final ConnectionFactory INSTANCE = new ConnectionFactory();
  }

  public static ConnectionFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static IntegerRelay provide() {
    // Each get() calls the module again.
    IntegerRelay provideIntegerRelay = DomainTypesModule.INSTANCE.provideIntegerRelay();
    e_2.d(provideIntegerRelay);
    return provideIntegerRelay;
  }

  @Override
  public IntegerRelay get() {
    return provide();
  }
}

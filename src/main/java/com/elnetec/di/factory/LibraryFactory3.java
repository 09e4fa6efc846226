/*
 * Supplies TokenRelay without dependencies: get() and provideLibrary() both call
 * DomainTypesModule.provideTokenRelay and reject null.
 */
package com.elnetec.di.factory;

import com.elnetec.source.relay.RelayBase.TokenRelay;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LibraryFactory3 implements Factory<TokenRelay> {
  @Override
  public TokenRelay get() {
    return LibraryFactory3.provideLibrary();
  }

  public static LibraryFactory3 create() {
    // JVM class initialization creates INSTANCE once, so every create() returns that one factory.
    return LibraryFactory3.InstanceHolder.INSTANCE;
  }

  public static TokenRelay provideLibrary() {
    return Preconditions.checkNotNullFromProvides(DomainTypesModule.INSTANCE.provideTokenRelay());
  }

  private static final class InstanceHolder {
    private static final LibraryFactory3 INSTANCE = new LibraryFactory3();
  }
}

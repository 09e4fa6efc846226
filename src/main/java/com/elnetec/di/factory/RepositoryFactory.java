/*
 * Stateless singleton factory that supplies a ResetRelay from
 * DomainTypesModule.INSTANCE.provideResetRelay, with a null result raising NullPointerException.
 */
package com.elnetec.di.factory;

import com.elnetec.source.relay.RelayBase.ResetRelay;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryFactory implements Factory<ResetRelay> {
  public static RepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResetRelay proxyProvide() {
    return Preconditions.checkNotNull(DomainTypesModule.INSTANCE.provideResetRelay(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ResetRelay get() {
    return proxyProvide();
  }

  /**
   * Lazy holder: the instance is built only when create first touches it, and class initialisation
   * makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final RepositoryFactory INSTANCE = new RepositoryFactory();
  }
}

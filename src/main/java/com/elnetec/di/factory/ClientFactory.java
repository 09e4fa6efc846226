/*
 * Stateless factory that supplies a HomeStore from RepositoryModule.INSTANCE.provideHomeStore,
 * throwing NullPointerException if that returns null.
 */
package com.elnetec.di.factory;

import com.elnetec.cache.store.HomeStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientFactory implements Factory<HomeStore> {
  /**
   * Always returns the one shared instance; the holder class is initialised lazily on first call,
   * and JVM class initialisation makes that thread-safe.
   */
  public static ClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeStore proxyProvide() {
    return Preconditions.checkNotNull(RepositoryModule.INSTANCE.provideHomeStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HomeStore get() {
    return proxyProvide();
  }

  private static final class InstanceHolder {
    private static final ClientFactory INSTANCE = new ClientFactory();
  }
}

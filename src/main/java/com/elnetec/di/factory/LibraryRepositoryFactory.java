/*
 * Supplies the EntryPointCache from RepositoryModule.INSTANCE.provideEntryPointCache via a lazily
 * created singleton factory.
 */
package com.elnetec.di.factory;

import com.elnetec.cache.store.EntryPointCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LibraryRepositoryFactory implements Factory<EntryPointCache> {
  @Override
  public EntryPointCache get() {
    return proxyProvideEntryPointCache();
  }

  public static LibraryRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call goes to the module again, so any sharing of one cache is decided there; a null
   * result throws NullPointerException.
   */
  public static EntryPointCache proxyProvideEntryPointCache() {
    EntryPointCache cache = RepositoryModule.INSTANCE.provideEntryPointCache();
    Preconditions.checkNotNullFromProvides(cache);
    return cache;
  }

  private static final class InstanceHolder {
    private static final LibraryRepositoryFactory INSTANCE = new LibraryRepositoryFactory();
  }
}

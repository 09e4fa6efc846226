/*
 * Supplies EntryPointSource from an EntryPointRepository via FeatureBindings.bindEntryPointSource.
 * get() is the provider-driven path and provideCatalog() is the direct one, and both end in the
 * same null-checked call.
 */
package com.elnetec.di.factory;

import com.elnetec.repository.EntryPointRepository;
import com.elnetec.repository.EntryPointSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CatalogFactory3 implements Factory<EntryPointSource> {
  /**
   * Each get() calls this provider afresh, so whether the same repository is reused depends on the
   * provider, not on this class.
   */
  private final Provider<EntryPointRepository> entryPointRepositoryProvider;

  public CatalogFactory3(Provider<EntryPointRepository> entryPointRepositoryProvider) {
    this.entryPointRepositoryProvider = entryPointRepositoryProvider;
  }

  public static CatalogFactory3 create(
      Provider<EntryPointRepository> entryPointRepositoryProvider) {
    return new CatalogFactory3(entryPointRepositoryProvider);
  }

  public static EntryPointSource provideCatalog(EntryPointRepository entryPointRepository) {
    return Preconditions.checkNotNullFromProvides(FeatureBindings.INSTANCE.bindEntryPointSource(entryPointRepository));
  }

  @Override
  public EntryPointSource get() {
    return provideCatalog(entryPointRepositoryProvider.get());
  }
}

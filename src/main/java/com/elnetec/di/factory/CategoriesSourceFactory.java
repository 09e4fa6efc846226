/*
 * Dagger factory exposing a CategoriesRepository as CategoriesSource. get() pulls the repository
 * from the provider, and provide() hands the same object back after
 * FeatureBindings.bindCategoriesSource sees it.
 */
package com.elnetec.di.factory;

import com.elnetec.repository.CategoriesRepository;
import com.elnetec.repository.CategoriesSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CategoriesSourceFactory implements Factory<CategoriesSource> {
  /**
   * Queried on every get(); no instance is held here, so reuse depends on this provider.
   */
  private final Provider<CategoriesRepository> provider;

  public CategoriesSourceFactory(Provider<CategoriesRepository> provider) {
    this.provider = provider;
  }

  public static CategoriesSourceFactory create(Provider<CategoriesRepository> provider) {
    return new CategoriesSourceFactory(provider);
  }

  public static CategoriesSource provide(CategoriesRepository categoriesRepository) {
    FeatureBindings.INSTANCE.bindCategoriesSource(categoriesRepository);
    // A null repository throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(categoriesRepository);
    return categoriesRepository;
  }

  @Override
  public CategoriesSource get() {
    return provide(this.provider.get());
  }
}

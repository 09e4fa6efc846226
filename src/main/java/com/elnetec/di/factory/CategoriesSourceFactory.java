package com.elnetec.di.factory;

import com.elnetec.repository.CategoriesRepository;
import com.elnetec.repository.CategoriesSource;
import h.b.c;
import h.b.e_2;
import k.a.a;

/**
 * Returns the provider's CategoriesRepository itself as CategoriesSource.
 */
public final class CategoriesSourceFactory implements c<CategoriesSource> {
  private final a<CategoriesRepository> provider;

  public CategoriesSourceFactory(a<CategoriesRepository> provider) {
    this.provider = provider;
  }

  public static CategoriesSourceFactory create(a<CategoriesRepository> provider) {
    return new CategoriesSourceFactory(provider);
  }

  public static CategoriesSource provide(CategoriesRepository categoriesRepository) {
    // The bind call's return value is ignored, so callers get the argument back.
    FeatureBindings.INSTANCE.bindCategoriesSource(categoriesRepository);
    e_2.d(categoriesRepository);
    return categoriesRepository;
  }

  @Override
  public CategoriesSource get() {
    return provide(this.provider.get());
  }
}

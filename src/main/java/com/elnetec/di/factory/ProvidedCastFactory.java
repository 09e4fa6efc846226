package com.elnetec.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidedCastFactory implements Factory<com.elnetec.interactor.CategoriesInteractor> {
  /**
   * Returns the given CategoriesHandler itself as CategoriesInteractor, after the module call and
   * a null check.
   */
  public static com.elnetec.interactor.CategoriesInteractor provide(
      com.elnetec.interactor.CategoriesHandler input) {
    ImplUnwrapper.INSTANCE.provideCategoriesInteractor(input);
    Preconditions.checkNotNullFromProvides(input);
    return (com.elnetec.interactor.CategoriesInteractor) input;
  }
}

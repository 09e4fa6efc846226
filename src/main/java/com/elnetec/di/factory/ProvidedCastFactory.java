/*
 * Hands out a CategoriesHandler as CategoriesInteractor: get fetches the handler from the provider
 * and provide runs ImplUnwrapper.provideCategoriesInteractor on it, null-checks it and returns it
 * cast.
 */
package com.elnetec.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidedCastFactory implements Factory<com.elnetec.interactor.CategoriesInteractor> {
  /**
   * Read on each get.
   */
  private final Provider<com.elnetec.interactor.CategoriesHandler> provider;

  public ProvidedCastFactory(Provider<com.elnetec.interactor.CategoriesHandler> provider) {
    this.provider = provider;
  }

  @Override
  public com.elnetec.interactor.CategoriesInteractor get() {
    return provide(provider.get());
  }

  public static ProvidedCastFactory create(Provider<com.elnetec.interactor.CategoriesHandler> provider) {
    return new ProvidedCastFactory(provider);
  }

  public static com.elnetec.interactor.CategoriesInteractor provide(
      com.elnetec.interactor.CategoriesHandler input) {
    // Result ignored and called before the null check.
    ImplUnwrapper.INSTANCE.provideCategoriesInteractor(input);
    Preconditions.checkNotNullFromProvides(input);
    // A handler not implementing CategoriesInteractor throws ClassCastException.
    return (com.elnetec.interactor.CategoriesInteractor) input;
  }
}

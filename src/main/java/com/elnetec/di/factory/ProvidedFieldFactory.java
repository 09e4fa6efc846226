/*
 * Provides a CategoryLookup as ParamsListUseCase: get reads the provider, and provide calls
 * ImplUnwrapper.provideParamsListUseCase, throws NullPointerException on null input, then returns
 * the input cast.
 */
package com.elnetec.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidedFieldFactory implements Factory<com.elnetec.interactor.ParamsListUseCase> {
  private final Provider<com.elnetec.interactor.CategoryLookup> provider;

  public ProvidedFieldFactory(Provider<com.elnetec.interactor.CategoryLookup> provider) {
    this.provider = provider;
  }

  @Override
  public com.elnetec.interactor.ParamsListUseCase get() {
    return provide(provider.get());
  }

  public static ProvidedFieldFactory create(Provider<com.elnetec.interactor.CategoryLookup> provider) {
    return new ProvidedFieldFactory(provider);
  }

  public static com.elnetec.interactor.ParamsListUseCase provide(
      com.elnetec.interactor.CategoryLookup input) {
    // Sees the input before the null check; its result is dropped.
    ImplUnwrapper.INSTANCE.provideParamsListUseCase(input);
    Preconditions.checkNotNullFromProvides(input);
    // ClassCastException if the lookup does not implement ParamsListUseCase.
    return (com.elnetec.interactor.ParamsListUseCase) input;
  }
}

package com.elnetec.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidedFieldFactory implements Factory<com.elnetec.interactor.ParamsListUseCase> {
  /**
   * Returns the CategoryLookup itself as ParamsListUseCase. A null input throws
   * NullPointerException; a wrong type throws ClassCastException.
   */
  public static com.elnetec.interactor.ParamsListUseCase provide(
      com.elnetec.interactor.CategoryLookup input) {
    ImplUnwrapper.INSTANCE.provideParamsListUseCase(input);
    Preconditions.checkNotNullFromProvides(input);
    return (com.elnetec.interactor.ParamsListUseCase) input;
  }
}

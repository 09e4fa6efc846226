package com.elnetec.di.factory;

import com.elnetec.interactor.ScreenCatalogUseCase;
import com.elnetec.interactor.ScreenHomeInteractor;

/**
 * There is no create() and no fields. A ScreenCatalogUseCase comes only from calling
 * provideNetwork with a ScreenHomeInteractor.
 */
public final class NetworkFactory implements dagger.internal.Factory<ScreenCatalogUseCase> {
  public static ScreenCatalogUseCase provideNetwork(ScreenHomeInteractor instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ImplUnwrapper.INSTANCE.provideScreenCatalogUseCase(instance));
  }

  @Override
  public ScreenCatalogUseCase get() {
    // Instances hold no interactor provider; only the static method provides a value.
    throw new UnsupportedOperationException();
  }
}

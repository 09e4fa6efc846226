package com.elnetec.di.factory;

import com.elnetec.interactor.GetScreenInteractor;
import com.elnetec.interactor.ScreenListLoader;

/**
 * There is no create() and no stored dependency. Callers must call provideAccountRepository
 * directly with a GetScreenInteractor.
 */
public final class AccountRepositoryFactory implements dagger.internal.Factory<ScreenListLoader> {
  public static ScreenListLoader provideAccountRepository(GetScreenInteractor instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ImplUnwrapper.INSTANCE.provideScreenListLoader(instance));
  }

  @Override
  public ScreenListLoader get() {
    // Instances hold no interactor provider; only the static method provides a value.
    throw new UnsupportedOperationException();
  }
}

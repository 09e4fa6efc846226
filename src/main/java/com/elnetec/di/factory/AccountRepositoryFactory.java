package com.elnetec.di.factory;

import com.elnetec.interactor.GetScreenInteractor;
import com.elnetec.interactor.ScreenListLoader;

/**
 * There is no create() and no stored dependency. Callers must call provideAccountRepository
 * directly with a GetScreenInteractor.
 */
public final class AccountRepositoryFactory implements h.b.c<ScreenListLoader> {
  public static ScreenListLoader provideAccountRepository(GetScreenInteractor instance) {
    return h.b.e_2.d(ImplUnwrapper.INSTANCE.provideScreenListLoader(instance));
  }

  @Override
  public ScreenListLoader get() {
    // Instances hold no interactor provider; only the static method provides a value.
    throw new UnsupportedOperationException();
  }
}

package com.elnetec.di.factory;

import com.elnetec.interactor.RegisterInteractor;
import com.elnetec.interactor.RegisterInteractorImpl;

/**
 * There is no create() and no stored dependency. A RegisterInteractor comes only from calling
 * providePurchase with a RegisterInteractorImpl.
 */
public final class PurchaseFactory implements dagger.internal.Factory<RegisterInteractor> {
  public static RegisterInteractor providePurchase(RegisterInteractorImpl instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ImplUnwrapper.INSTANCE.provideRegisterInteractor(instance));
  }

  @Override
  public RegisterInteractor get() {
    // Instances hold no interactor provider; only the static method provides a value.
    throw new UnsupportedOperationException();
  }
}

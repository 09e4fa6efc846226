package com.elnetec.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckedAliasFactory implements Factory<com.elnetec.interactor.PasswordResetRequester> {
  /**
   * Returns the ApiPasswordResetRequester itself as PasswordResetRequester. A null input throws
   * NullPointerException; a wrong type throws ClassCastException.
   */
  public static com.elnetec.interactor.PasswordResetRequester provide(
      com.elnetec.interactor.ApiPasswordResetRequester input) {
    ImplUnwrapper.INSTANCE.providePasswordResetRequester(input);
    Preconditions.checkNotNullFromProvides(input);
    return (com.elnetec.interactor.PasswordResetRequester) input;
  }
}

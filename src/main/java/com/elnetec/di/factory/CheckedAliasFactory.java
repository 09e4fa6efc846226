package com.elnetec.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckedAliasFactory implements Factory<com.elnetec.interactor.PasswordResetRequester> {
  /**
   * Returns the PasswordResetHandler itself as PasswordResetRequester. A null input throws
   * NullPointerException; a wrong type throws ClassCastException.
   */
  public static com.elnetec.interactor.PasswordResetRequester provide(
      com.elnetec.app.interactor.PasswordResetHandler input) {
    ImplUnwrapper.INSTANCE.unwrapPasswordResetHandler(input);
    Preconditions.checkNotNullFromProvides(input);
    return (com.elnetec.interactor.PasswordResetRequester) input;
  }
}

/*
 * Turns the ApiPasswordResetRequester from an injected Provider into a PasswordResetRequester: get
 * pulls a fresh value from the provider, and provide runs the ImplUnwrapper call, null-checks,
 * then casts the same object.
 */
package com.elnetec.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CheckedAliasFactory implements Factory<com.elnetec.interactor.PasswordResetRequester> {
  /**
   * Queried on every get call; this factory does not cache what it returns.
   */
  private final Provider<com.elnetec.interactor.ApiPasswordResetRequester> provider;

  public CheckedAliasFactory(Provider<com.elnetec.interactor.ApiPasswordResetRequester> provider) {
    this.provider = provider;
  }

  @Override
  public com.elnetec.interactor.PasswordResetRequester get() {
    return provide(provider.get());
  }

  public static CheckedAliasFactory create(Provider<com.elnetec.interactor.ApiPasswordResetRequester> provider) {
    return new CheckedAliasFactory(provider);
  }

  /**
   * Returns the ApiPasswordResetRequester itself as PasswordResetRequester. A null input throws
   * NullPointerException; a wrong type throws ClassCastException.
   */
  public static com.elnetec.interactor.PasswordResetRequester provide(
      com.elnetec.interactor.ApiPasswordResetRequester input) {
    // The call's return value is not used; it runs before the null check, so a null input reaches
    // it first.
    ImplUnwrapper.INSTANCE.providePasswordResetRequester(input);
    Preconditions.checkNotNullFromProvides(input);
    return (com.elnetec.interactor.PasswordResetRequester) input;
  }
}

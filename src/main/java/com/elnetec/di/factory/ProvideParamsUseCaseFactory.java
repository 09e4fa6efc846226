/*
 * Serves a UserSessionClearer as the ParamsUseCase. provideInstance forwards the clearer to
 * ImplUnwrapper.INSTANCE.provideParamsUseCase without keeping the result. It then null-checks the
 * clearer and returns the same reference cast to ParamsUseCase.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.ParamsUseCase;
import com.elnetec.interactor.UserSessionClearer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideParamsUseCaseFactory implements Factory<ParamsUseCase> {
  private final Provider<UserSessionClearer> provider;

  public ProvideParamsUseCaseFactory(Provider<UserSessionClearer> provider) {
    this.provider = provider;
  }

  @Override
  public ParamsUseCase get() {
    return provideInstance(provider.get());
  }

  public static ProvideParamsUseCaseFactory create(Provider<UserSessionClearer> provider) {
    return new ProvideParamsUseCaseFactory(provider);
  }

  public static ParamsUseCase provideInstance(UserSessionClearer impl) {
    ImplUnwrapper.INSTANCE.provideParamsUseCase(impl);
    Preconditions.checkNotNull(impl);
    // Throws ClassCastException if the clearer does not also implement ParamsUseCase.
    return (ParamsUseCase) impl;
  }
}

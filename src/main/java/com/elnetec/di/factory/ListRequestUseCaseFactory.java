/*
 * Supplies ListRequestUseCase by returning the AuthRefresher from its provider under that type, so
 * the use case is the refresher object itself. get() fetches the refresher and routes it through
 * the static proxy, which can also be called directly when an instance is already at hand.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.AuthRefresher;
import com.elnetec.interactor.ListRequestUseCase;

public final class ListRequestUseCaseFactory implements dagger.internal.Factory<ListRequestUseCase> {
  private final javax.inject.Provider<AuthRefresher> provider;

  public ListRequestUseCaseFactory(javax.inject.Provider<AuthRefresher> provider) {
    this.provider = provider;
  }

  /**
   * Returns the AuthRefresher it receives as ListRequestUseCase. ImplUnwrapper and then Preconditions.checkNotNullFromProvides
   * are called with it beforehand.
   */
  public static ListRequestUseCase proxyProvideListRequestUseCase(AuthRefresher authRefresher) {
    // The result of this call, if any, is discarded.
    ImplUnwrapper.INSTANCE.provideListRequestUseCase(authRefresher);
    dagger.internal.Preconditions.checkNotNullFromProvides(authRefresher);
    return (ListRequestUseCase) authRefresher;
  }

  public static ListRequestUseCaseFactory create(javax.inject.Provider<AuthRefresher> provider) {
    return new ListRequestUseCaseFactory(provider);
  }

  @Override
  public ListRequestUseCase get() {
    return proxyProvideListRequestUseCase(this.provider.get());
  }
}

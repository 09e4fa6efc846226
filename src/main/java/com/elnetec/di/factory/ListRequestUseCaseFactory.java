package com.elnetec.di.factory;

import com.elnetec.interactor.AuthRefresher;
import com.elnetec.interactor.ListRequestUseCase;

/**
 * Every get() asks the AuthRefresher provider anew.
 */
public final class ListRequestUseCaseFactory implements h.b.c<ListRequestUseCase> {
  private final k.a.a<AuthRefresher> provider;

  public ListRequestUseCaseFactory(k.a.a<AuthRefresher> provider) {
    this.provider = provider;
  }

  /**
   * Returns the AuthRefresher it receives as ListRequestUseCase. ApiValidators and then h.b.e_2.d
   * are called with it beforehand.
   */
  public static ListRequestUseCase proxyProvideListRequestUseCase(AuthRefresher authRefresher) {
    ApiValidators.INSTANCE.provideListRequestUseCase(authRefresher);
    h.b.e_2.d(authRefresher);
    return (ListRequestUseCase) authRefresher;
  }

  public static ListRequestUseCaseFactory create(k.a.a<AuthRefresher> provider) {
    return new ListRequestUseCaseFactory(provider);
  }

  @Override
  public ListRequestUseCase get() {
    return proxyProvideListRequestUseCase(this.provider.get());
  }
}

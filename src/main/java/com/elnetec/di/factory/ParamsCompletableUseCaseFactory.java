package com.elnetec.di.factory;

import com.elnetec.interactor.DashLicenseFetcher;
import com.elnetec.interactor.ParamsCompletableUseCase;

/**
 * Binds DashLicenseFetcher as ParamsCompletableUseCase. Each get() resolves a fetcher from the
 * provider.
 */
public final class ParamsCompletableUseCaseFactory implements h.b.c<ParamsCompletableUseCase> {
  private final k.a.a<DashLicenseFetcher> provider;

  public ParamsCompletableUseCaseFactory(k.a.a<DashLicenseFetcher> provider) {
    this.provider = provider;
  }

  /**
   * ApiValidators and h.b.e_2.d run in that order on the fetcher, which is then returned
   * unchanged.
   */
  public static ParamsCompletableUseCase proxyProvideParamsCompletableUseCase(DashLicenseFetcher dashLicenseFetcher) {
    ApiValidators.INSTANCE.provideParamsCompletableUseCase(dashLicenseFetcher);
    h.b.e_2.d(dashLicenseFetcher);
    return (ParamsCompletableUseCase) dashLicenseFetcher;
  }

  public static ParamsCompletableUseCaseFactory create(k.a.a<DashLicenseFetcher> provider) {
    return new ParamsCompletableUseCaseFactory(provider);
  }

  @Override
  public ParamsCompletableUseCase get() {
    return proxyProvideParamsCompletableUseCase(this.provider.get());
  }
}

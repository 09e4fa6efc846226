/*
 * Provides ParamsCompletableUseCase as the DashLicenseFetcher obtained from its provider, retyped
 * by a cast and not wrapped. Each get() makes one provider call and passes the result to the
 * static proxy method.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.DashLicenseFetcher;
import com.elnetec.interactor.ParamsCompletableUseCase;

public final class ParamsCompletableUseCaseFactory implements dagger.internal.Factory<ParamsCompletableUseCase> {
  private final javax.inject.Provider<DashLicenseFetcher> provider;

  public ParamsCompletableUseCaseFactory(javax.inject.Provider<DashLicenseFetcher> provider) {
    this.provider = provider;
  }

  /**
   * ImplUnwrapper and Preconditions.checkNotNullFromProvides run in that order on the fetcher, which is then returned
   * unchanged.
   */
  public static ParamsCompletableUseCase proxyProvideParamsCompletableUseCase(DashLicenseFetcher dashLicenseFetcher) {
    ImplUnwrapper.INSTANCE.provideParamsCompletableUseCase(dashLicenseFetcher);
    dagger.internal.Preconditions.checkNotNullFromProvides(dashLicenseFetcher);
    // Reached only for a non-null fetcher, since the check above throws NullPointerException for
    // null; the returned reference is the argument itself.
    return (ParamsCompletableUseCase) dashLicenseFetcher;
  }

  public static ParamsCompletableUseCaseFactory create(javax.inject.Provider<DashLicenseFetcher> provider) {
    return new ParamsCompletableUseCaseFactory(provider);
  }

  @Override
  public ParamsCompletableUseCase get() {
    return proxyProvideParamsCompletableUseCase(this.provider.get());
  }
}

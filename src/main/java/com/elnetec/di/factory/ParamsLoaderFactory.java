/*
 * Offers only a static helper that returns a ChangeMarketingConsentInteractor as a ParamsLoader,
 * after ImplUnwrapper.INSTANCE.provideParamsLoader and a non-null check.
 */
package com.elnetec.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.elnetec.interactor.ChangeMarketingConsentInteractor;
import com.elnetec.interactor.ParamsLoader;

public final class ParamsLoaderFactory {
  public static ParamsLoader provideParamsLoader(final ChangeMarketingConsentInteractor impl) {
    ImplUnwrapper.INSTANCE.provideParamsLoader(impl);
    checkNotNullFromProvides(impl);
    return impl;
  }
}

package com.elnetec.di.factory;

import static h.b.e_2.d;

import com.elnetec.interactor.ChangeMarketingConsentInteractor;
import com.elnetec.interactor.ParamsLoader;

public final class ParamsLoaderFactory {
  /**
   * Stateless. Returns the passed interactor itself as ParamsLoader once it has been bound.
   */
  public static ParamsLoader provideParamsLoader(final ChangeMarketingConsentInteractor impl) {
    ImplUnwrapper.INSTANCE.bindChangeMarketingConsentInteractor(impl);
    d(impl);
    return impl;
  }
}

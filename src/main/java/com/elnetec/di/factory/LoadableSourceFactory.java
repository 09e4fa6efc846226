package com.elnetec.di.factory;

import static h.b.e_2.d;

import com.elnetec.interactor.LoadableSource;
import com.elnetec.interactor.RunNetworkDiagnosticInteractor;

public final class LoadableSourceFactory {
  /**
   * Stateless. Binds the diagnostic interactor, then returns that same object as LoadableSource.
   */
  public static LoadableSource provideLoadableSource(final RunNetworkDiagnosticInteractor impl) {
    ImplUnwrapper.INSTANCE.bindRunNetworkDiagnosticInteractor(impl);
    d(impl);
    return impl;
  }
}

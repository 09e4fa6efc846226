/*
 * Offers only a static helper that returns a RunNetworkDiagnosticInteractor as a LoadableSource,
 * after ImplUnwrapper.INSTANCE.provideLoadableSource and a non-null check.
 */
package com.elnetec.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.elnetec.interactor.LoadableSource;
import com.elnetec.interactor.RunNetworkDiagnosticInteractor;

public final class LoadableSourceFactory {
  public static LoadableSource provideLoadableSource(final RunNetworkDiagnosticInteractor impl) {
    ImplUnwrapper.INSTANCE.provideLoadableSource(impl);
    checkNotNullFromProvides(impl);
    return impl;
  }
}

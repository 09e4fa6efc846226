/*
 * Offers only a static helper that returns a DownloadPauser as a ProductCommand, after
 * ImplUnwrapper.INSTANCE.provideProductCommand and a non-null check.
 */
package com.elnetec.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.elnetec.interactor.DownloadPauser;
import com.elnetec.interactor.ProductCommand;

public final class ProductCommandFactory {
  public static ProductCommand provideProductCommand(final DownloadPauser impl) {
    ImplUnwrapper.INSTANCE.provideProductCommand(impl);
    checkNotNullFromProvides(impl);
    return impl;
  }
}

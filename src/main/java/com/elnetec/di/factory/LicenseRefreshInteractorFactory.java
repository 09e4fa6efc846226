/*
 * Supplies LicenseRefreshInteractor by returning the ResumeAllDownloadsCompletable from its
 * provider, after passing it to ImplUnwrapper.INSTANCE.provideLicenseRefreshInteractor and
 * checking that it is not null.
 */
package com.elnetec.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.elnetec.interactor.LicenseRefreshInteractor;
import com.elnetec.interactor.ResumeAllDownloadsCompletable;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LicenseRefreshInteractorFactory implements Factory<LicenseRefreshInteractor> {
  private final Provider<ResumeAllDownloadsCompletable> provider;

  public LicenseRefreshInteractorFactory(final Provider<ResumeAllDownloadsCompletable> provider) {
    this.provider = provider;
  }

  public static LicenseRefreshInteractorFactory create(final Provider<ResumeAllDownloadsCompletable> provider) {
    return new LicenseRefreshInteractorFactory(provider);
  }

  public static LicenseRefreshInteractor provideLicenseRefreshInteractor(final ResumeAllDownloadsCompletable impl) {
    // The ImplUnwrapper result is thrown away, and the object returned is the provider's own
    // ResumeAllDownloadsCompletable, so code that asks for LicenseRefreshInteractor gets that
    // exact instance.
    ImplUnwrapper.INSTANCE.provideLicenseRefreshInteractor(impl);
    checkNotNullFromProvides(impl);
    return impl;
  }

  @Override
  public LicenseRefreshInteractor get() {
    return provideLicenseRefreshInteractor(this.provider.get());
  }
}

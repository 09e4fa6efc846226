package com.elnetec.di.factory;

import static h.b.e_2.d;

import com.elnetec.interactor.LicenseRefreshInteractor;
import com.elnetec.interactor.ResumeAllDownloadsCompletable;
import h.b.c;
import k.a.a;

/**
 * Returns the ResumeAllDownloadsCompletable itself as LicenseRefreshInteractor after ImplUnwrapper
 * binds it. Each get() reads the source and binds again.
 */
public final class LicenseRefreshInteractorFactory implements c<LicenseRefreshInteractor> {
  private final a<ResumeAllDownloadsCompletable> provider;

  public LicenseRefreshInteractorFactory(final a<ResumeAllDownloadsCompletable> provider) {
    this.provider = provider;
  }

  public static LicenseRefreshInteractorFactory create(final a<ResumeAllDownloadsCompletable> provider) {
    return new LicenseRefreshInteractorFactory(provider);
  }

  public static LicenseRefreshInteractor provideLicenseRefreshInteractor(final ResumeAllDownloadsCompletable impl) {
    ImplUnwrapper.INSTANCE.bindResumeAllDownloadsCompletable(impl);
    d(impl);
    return impl;
  }

  @Override
  public LicenseRefreshInteractor get() {
    return provideLicenseRefreshInteractor(this.provider.get());
  }
}

/*
 * Binds DownloadQueueUseCaseImpl to DownloadQueueUseCase: get() resolves the implementation from
 * its provider, and provideDownloadQueueUseCase returns it unchanged after a call to
 * ImplUnwrapper.INSTANCE and a non-null check.
 */
package com.elnetec.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.elnetec.interactor.DownloadQueueUseCase;
import com.elnetec.interactor.DownloadQueueUseCaseImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DownloadQueueUseCaseFactory implements Factory<DownloadQueueUseCase> {
  private final Provider<DownloadQueueUseCaseImpl> provider;

  public DownloadQueueUseCaseFactory(final Provider<DownloadQueueUseCaseImpl> provider) {
    this.provider = provider;
  }

  public static DownloadQueueUseCaseFactory create(final Provider<DownloadQueueUseCaseImpl> provider) {
    return new DownloadQueueUseCaseFactory(provider);
  }

  public static DownloadQueueUseCase provideDownloadQueueUseCase(final DownloadQueueUseCaseImpl impl) {
    // This call's result is dropped and the argument is returned, so whether get() yields a new
    // instance each time depends only on the provider.
    ImplUnwrapper.INSTANCE.provideDownloadQueueUseCase(impl);
    checkNotNullFromProvides(impl);
    return impl;
  }

  @Override
  public DownloadQueueUseCase get() {
    return provideDownloadQueueUseCase(this.provider.get());
  }
}

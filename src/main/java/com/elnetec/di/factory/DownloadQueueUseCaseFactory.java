package com.elnetec.di.factory;

import static h.b.e_2.d;

import com.elnetec.interactor.DownloadQueueUseCase;
import com.elnetec.interactor.DownloadQueueUseCaseImpl;
import h.b.c;
import k.a.a;

/**
 * Exposes DownloadQueueUseCaseImpl as DownloadQueueUseCase. ImplUnwrapper binds it first, and the
 * same object comes back, read anew per get().
 */
public final class DownloadQueueUseCaseFactory implements c<DownloadQueueUseCase> {
  private final a<DownloadQueueUseCaseImpl> provider;

  public DownloadQueueUseCaseFactory(final a<DownloadQueueUseCaseImpl> provider) {
    this.provider = provider;
  }

  public static DownloadQueueUseCaseFactory create(final a<DownloadQueueUseCaseImpl> provider) {
    return new DownloadQueueUseCaseFactory(provider);
  }

  public static DownloadQueueUseCase provideDownloadQueueUseCase(final DownloadQueueUseCaseImpl impl) {
    ImplUnwrapper.INSTANCE.bindDownloadQueueUseCase(impl);
    d(impl);
    return impl;
  }

  @Override
  public DownloadQueueUseCase get() {
    return provideDownloadQueueUseCase(this.provider.get());
  }
}

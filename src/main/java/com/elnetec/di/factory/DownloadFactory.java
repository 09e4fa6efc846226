package com.elnetec.di.factory;

import com.elnetec.interactor.StartPlaybackUseCase;
import com.elnetec.interactor.StartPlaybackUseCaseImpl;
import h.b.c;
import h.b.e_2;
import k.a.a;

/**
 * Exposes the provider's StartPlaybackUseCaseImpl as StartPlaybackUseCase, returning the same
 * object.
 */
public final class DownloadFactory implements c<StartPlaybackUseCase> {
  private final a<StartPlaybackUseCaseImpl> provider;

  public DownloadFactory(a<StartPlaybackUseCaseImpl> provider) {
    this.provider = provider;
  }

  public static DownloadFactory create(a<StartPlaybackUseCaseImpl> provider) {
    return new DownloadFactory(provider);
  }

  public static StartPlaybackUseCase provide(StartPlaybackUseCaseImpl startPlaybackUseCaseImpl) {
    // The bind result is discarded. Each get() fetches from the provider and returns that
    // instance.
    ImplUnwrapper.INSTANCE.bindStartPlaybackUseCase(startPlaybackUseCaseImpl);
    e_2.d(startPlaybackUseCaseImpl);
    return startPlaybackUseCaseImpl;
  }

  @Override
  public StartPlaybackUseCase get() {
    return provide(this.provider.get());
  }
}

package com.elnetec.di.factory;

import com.elnetec.interactor.PlaybackUseCase;
import com.elnetec.interactor.ShowAnonymousUserDialogInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * There is no create() method. get() constructs a new ShowAnonymousUserDialogInteractor on each
 * call, so instances are never shared.
 */
public final class ProvidePlaybackUseCaseFactory implements Factory<PlaybackUseCase> {
  @Override
  public PlaybackUseCase get() {
    return provideInstance(new ShowAnonymousUserDialogInteractor());
  }

  public static PlaybackUseCase provideInstance(ShowAnonymousUserDialogInteractor impl) {
    ImplUnwrapper.INSTANCE.providePlaybackUseCase(impl);
    Preconditions.checkNotNull(impl);
    return (PlaybackUseCase) impl;
  }
}

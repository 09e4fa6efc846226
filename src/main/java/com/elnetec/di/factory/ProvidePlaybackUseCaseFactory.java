/*
 * Publishes a ShowAnonymousUserDialogInteractor as the PlaybackUseCase. provideInstance hands the
 * interactor to ImplUnwrapper.INSTANCE.providePlaybackUseCase and drops that call's result. It
 * rejects null with NullPointerException and returns the interactor cast to PlaybackUseCase.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.PlaybackUseCase;
import com.elnetec.interactor.ShowAnonymousUserDialogInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * get() asks the provider for the ShowAnonymousUserDialogInteractor on each call, so sharing
 * follows that provider.
 */
public final class ProvidePlaybackUseCaseFactory implements Factory<PlaybackUseCase> {
  private final Provider<ShowAnonymousUserDialogInteractor> provider;

  public ProvidePlaybackUseCaseFactory(Provider<ShowAnonymousUserDialogInteractor> provider) {
    this.provider = provider;
  }

  @Override
  public PlaybackUseCase get() {
    return provideInstance(provider.get());
  }

  /**
   * Returns a new factory per call around the given provider.
   */
  public static ProvidePlaybackUseCaseFactory create(Provider<ShowAnonymousUserDialogInteractor> provider) {
    return new ProvidePlaybackUseCaseFactory(provider);
  }

  /**
   * Can be used without a provider when an interactor is already at hand. The cast throws
   * ClassCastException if the interactor does not implement PlaybackUseCase.
   */
  public static PlaybackUseCase provideInstance(ShowAnonymousUserDialogInteractor impl) {
    ImplUnwrapper.INSTANCE.providePlaybackUseCase(impl);
    Preconditions.checkNotNull(impl);
    return (PlaybackUseCase) impl;
  }
}

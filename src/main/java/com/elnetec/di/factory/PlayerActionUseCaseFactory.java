/*
 * Supplies PlayerActionUseCase by passing a SetPlaylistAudiobookIdHandler from its provider
 * through ApiValidators.bindPlayerActionUseCase on each get(). provideSa() runs that binding
 * directly for a handler already in hand.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.PlayerActionUseCase;
import com.elnetec.interactor.SetPlaylistAudiobookIdHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlayerActionUseCaseFactory implements Factory<PlayerActionUseCase> {
  private final Provider<SetPlaylistAudiobookIdHandler> handlerProvider;

  public PlayerActionUseCaseFactory(Provider<SetPlaylistAudiobookIdHandler> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  public static PlayerActionUseCaseFactory create(
      Provider<SetPlaylistAudiobookIdHandler> handlerProvider) {
    return new PlayerActionUseCaseFactory(handlerProvider);
  }

  public static PlayerActionUseCase provideSa(SetPlaylistAudiobookIdHandler handler) {
    // A null returned by the binding becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApiValidators.INSTANCE.bindPlayerActionUseCase(handler));
  }

  @Override
  public PlayerActionUseCase get() {
    return provideSa(handlerProvider.get());
  }
}

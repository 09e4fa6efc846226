/*
 * Creates SetPlaylistAudiobookIdHandler objects for dependency injection from an
 * AudiobookListQuery and a MediaDownloadCommandHandler, both from this package.
 */
package com.elnetec.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetPlaylistAudiobookIdHandlerFactory
    implements Factory<SetPlaylistAudiobookIdHandler> {
  private final Provider<AudiobookListQuery> holderProvider;

  private final Provider<MediaDownloadCommandHandler> factoryProvider;

  /**
   * Providers are stored without being resolved.
   */
  public SetPlaylistAudiobookIdHandlerFactory(Provider<AudiobookListQuery> holderProvider,
      Provider<MediaDownloadCommandHandler> factoryProvider) {
    this.holderProvider = holderProvider;
    this.factoryProvider = factoryProvider;
  }

  public static SetPlaylistAudiobookIdHandlerFactory create(
      Provider<AudiobookListQuery> holderProvider,
      Provider<MediaDownloadCommandHandler> factoryProvider) {
    return new SetPlaylistAudiobookIdHandlerFactory(holderProvider, factoryProvider);
  }

  /**
   * The query goes first and the command handler second, matching the handler's constructor.
   */
  public static SetPlaylistAudiobookIdHandler newInstance(AudiobookListQuery holder,
      MediaDownloadCommandHandler factory) {
    return new SetPlaylistAudiobookIdHandler(holder, factory);
  }

  @Override
  public SetPlaylistAudiobookIdHandler get() {
    // Both providers are resolved on every call, query first, and a new handler is returned each
    // time.
    return newInstance(holderProvider.get(), factoryProvider.get());
  }
}

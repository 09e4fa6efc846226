/*
 * Presents a PlaybackSyncService as a MediaDownloadCommandHandler. get() obtains the service from
 * the provider, and provideInstance passes it to
 * ImplUnwrapper.INSTANCE.provideMediaDownloadCommandHandler, leaving that result unused. It then
 * null-checks the service and returns the same reference cast to MediaDownloadCommandHandler.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.MediaDownloadCommandHandler;
import com.elnetec.interactor.PlaybackSyncService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideMediaDownloadCommandHandlerFactory implements Factory<MediaDownloadCommandHandler> {
  private final Provider<PlaybackSyncService> provider;

  public ProvideMediaDownloadCommandHandlerFactory(Provider<PlaybackSyncService> provider) {
    this.provider = provider;
  }

  @Override
  public MediaDownloadCommandHandler get() {
    return provideInstance(provider.get());
  }

  /**
   * Makes one new factory per call, and the factory keeps only the provider.
   */
  public static ProvideMediaDownloadCommandHandlerFactory create(
      Provider<PlaybackSyncService> provider) {
    return new ProvideMediaDownloadCommandHandlerFactory(provider);
  }

  public static MediaDownloadCommandHandler provideInstance(PlaybackSyncService impl) {
    ImplUnwrapper.INSTANCE.provideMediaDownloadCommandHandler(impl);
    Preconditions.checkNotNull(impl);
    return (MediaDownloadCommandHandler) impl;
  }
}

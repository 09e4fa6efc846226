/*
 * Binds PlaybackEventCommand to the DownloadsCleanupInteractor object supplied by its provider;
 * the command handed out is that interactor itself, not a wrapper. create() captures the provider,
 * and get() resolves it once per call before delegating to the static proxy.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.DownloadsCleanupInteractor;
import com.elnetec.interactor.PlaybackEventCommand;

public final class PlaybackEventCommandFactory implements dagger.internal.Factory<PlaybackEventCommand> {
  /**
   * Not read until get(), so building the factory does not build the interactor.
   */
  private final javax.inject.Provider<DownloadsCleanupInteractor> provider;

  public PlaybackEventCommandFactory(javax.inject.Provider<DownloadsCleanupInteractor> provider) {
    this.provider = provider;
  }

  /**
   * The argument goes to ImplUnwrapper, then to Preconditions.checkNotNullFromProvides, and is returned unchanged as
   * PlaybackEventCommand.
   */
  public static PlaybackEventCommand proxyProvidePlaybackEventCommand(DownloadsCleanupInteractor downloadsCleanupInteractor) {
    ImplUnwrapper.INSTANCE.providePlaybackEventCommand(downloadsCleanupInteractor);
    dagger.internal.Preconditions.checkNotNullFromProvides(downloadsCleanupInteractor);
    return (PlaybackEventCommand) downloadsCleanupInteractor;
  }

  public static PlaybackEventCommandFactory create(javax.inject.Provider<DownloadsCleanupInteractor> provider) {
    return new PlaybackEventCommandFactory(provider);
  }

  @Override
  public PlaybackEventCommand get() {
    return proxyProvidePlaybackEventCommand(this.provider.get());
  }
}

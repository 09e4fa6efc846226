package com.elnetec.di.factory;

import com.elnetec.interactor.DownloadsCleanupInteractor;
import com.elnetec.interactor.PlaybackEventCommand;

/**
 * Binds DownloadsCleanupInteractor as the PlaybackEventCommand. get() resolves the provider on
 * every call.
 */
public final class PlaybackEventCommandFactory implements h.b.c<PlaybackEventCommand> {
  private final k.a.a<DownloadsCleanupInteractor> provider;

  public PlaybackEventCommandFactory(k.a.a<DownloadsCleanupInteractor> provider) {
    this.provider = provider;
  }

  /**
   * The argument goes to ApiValidators, then to h.b.e_2.d, and is returned unchanged as
   * PlaybackEventCommand.
   */
  public static PlaybackEventCommand proxyProvidePlaybackEventCommand(DownloadsCleanupInteractor downloadsCleanupInteractor) {
    ApiValidators.INSTANCE.providePlaybackEventCommand(downloadsCleanupInteractor);
    h.b.e_2.d(downloadsCleanupInteractor);
    return (PlaybackEventCommand) downloadsCleanupInteractor;
  }

  public static PlaybackEventCommandFactory create(k.a.a<DownloadsCleanupInteractor> provider) {
    return new PlaybackEventCommandFactory(provider);
  }

  @Override
  public PlaybackEventCommand get() {
    return proxyProvidePlaybackEventCommand(this.provider.get());
  }
}

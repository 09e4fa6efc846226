/*
 * Exposes the PlaybackSessionUpdater from its provider as a PlaylistUpdater, so code asking for a
 * PlaylistUpdater gets that session updater object. Each get() takes one value from the provider
 * and passes it through the static proxy, which returns it retyped.
 */
package com.elnetec.di.factory;

import com.elnetec.domain.feature.playback.PlaybackSessionUpdater;
import com.elnetec.domain.feature.playback.PlaylistUpdater;

public final class PlaylistUpdaterFactory implements dagger.internal.Factory<PlaylistUpdater> {
  private final javax.inject.Provider<PlaybackSessionUpdater> provider;

  public PlaylistUpdaterFactory(javax.inject.Provider<PlaybackSessionUpdater> provider) {
    this.provider = provider;
  }

  /**
   * The updater passed in is the object returned, cast to PlaylistUpdater, after MediaModule and
   * Preconditions.checkNotNullFromProvides each receive it.
   */
  public static PlaylistUpdater proxyProvidePlaylistUpdater(PlaybackSessionUpdater playbackSessionUpdater) {
    // The return value of bindPlaylistUpdater is not used, and this call happens before the null
    // check.
    MediaModule.INSTANCE.bindPlaylistUpdater(playbackSessionUpdater);
    dagger.internal.Preconditions.checkNotNullFromProvides(playbackSessionUpdater);
    return (PlaylistUpdater) playbackSessionUpdater;
  }

  public static PlaylistUpdaterFactory create(javax.inject.Provider<PlaybackSessionUpdater> provider) {
    return new PlaylistUpdaterFactory(provider);
  }

  @Override
  public PlaylistUpdater get() {
    return proxyProvidePlaylistUpdater(this.provider.get());
  }
}

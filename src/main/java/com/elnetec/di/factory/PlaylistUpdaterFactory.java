package com.elnetec.di.factory;

import com.elnetec.domain.feature.playback.PlaybackSessionUpdater;
import com.elnetec.domain.feature.playback.PlaylistUpdater;

/**
 * Binds PlaybackSessionUpdater as PlaylistUpdater through the MediaModule singleton.
 */
public final class PlaylistUpdaterFactory implements h.b.c<PlaylistUpdater> {
  private final k.a.a<PlaybackSessionUpdater> provider;

  public PlaylistUpdaterFactory(k.a.a<PlaybackSessionUpdater> provider) {
    this.provider = provider;
  }

  /**
   * The updater passed in is the object returned, cast to PlaylistUpdater, after MediaModule and
   * h.b.e_2.d each receive it.
   */
  public static PlaylistUpdater proxyProvidePlaylistUpdater(PlaybackSessionUpdater playbackSessionUpdater) {
    MediaModule.INSTANCE.bindPlaybackSessionUpdater(playbackSessionUpdater);
    h.b.e_2.d(playbackSessionUpdater);
    return (PlaylistUpdater) playbackSessionUpdater;
  }

  public static PlaylistUpdaterFactory create(k.a.a<PlaybackSessionUpdater> provider) {
    return new PlaylistUpdaterFactory(provider);
  }

  @Override
  public PlaylistUpdater get() {
    return proxyProvidePlaylistUpdater(this.provider.get());
  }
}

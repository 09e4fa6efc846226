package com.elnetec.di.factory;

import com.elnetec.di.media.PlaylistReducer;
import com.elnetec.core.feature.playlist.PlaylistReducerImpl;
import h.b.c;
import h.b.e_2;
import k.a.a;

/**
 * Uses the stored PlaybackModule to expose PlaylistReducerImpl as PlaylistReducer, and queries the
 * provider on each get().
 */
public final class DownloadQueueFactory implements c<PlaylistReducer> {
  private final PlaybackModule module;
  private final a<PlaylistReducerImpl> provider;

  public DownloadQueueFactory(PlaybackModule playbackModule, a<PlaylistReducerImpl> provider) {
    this.module = playbackModule;
    this.provider = provider;
  }

  public static DownloadQueueFactory create(PlaybackModule playbackModule, a<PlaylistReducerImpl> provider) {
    return new DownloadQueueFactory(playbackModule, provider);
  }

  public static PlaylistReducer provide(PlaybackModule playbackModule, PlaylistReducerImpl playlistReducerImpl) {
    // A null module throws NullPointerException here. Whatever bindSecureStore returns is dropped
    // in favour of the argument.
    playbackModule.bindSecureStore(playlistReducerImpl);
    e_2.d(playlistReducerImpl);
    return playlistReducerImpl;
  }

  @Override
  public PlaylistReducer get() {
    return provide(this.module, this.provider.get());
  }
}

/*
 * Dagger factory whose output depends on a PlaybackModule given at construction and a
 * PlaylistReducer2 from the provider. The static provide() needs both passed in explicitly.
 */
package com.elnetec.di.factory;

import com.elnetec.di.media.PlaylistReducer;
import com.elnetec.di.media.PlaylistReducer2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Uses the stored PlaybackModule to expose PlaylistReducer2 as PlaylistReducer, and queries the
 * provider on each get().
 */
public final class DownloadQueueFactory implements Factory<PlaylistReducer> {
  /**
   * Kept for the factory's lifetime and reused on every get(); a null module would fail at the
   * bindSecureStore call.
   */
  private final PlaybackModule module;
  private final Provider<PlaylistReducer2> provider;

  public DownloadQueueFactory(PlaybackModule playbackModule, Provider<PlaylistReducer2> provider) {
    this.module = playbackModule;
    this.provider = provider;
  }

  public static DownloadQueueFactory create(PlaybackModule playbackModule, Provider<PlaylistReducer2> provider) {
    return new DownloadQueueFactory(playbackModule, provider);
  }

  public static PlaylistReducer provide(PlaybackModule playbackModule, PlaylistReducer2 playlistReducerImpl) {
    // The return value of bindSecureStore is dropped; the result is the argument.
    playbackModule.bindSecureStore(playlistReducerImpl);
    // A null PlaylistReducer2 throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(playlistReducerImpl);
    return playlistReducerImpl;
  }

  @Override
  public PlaylistReducer get() {
    return provide(this.module, this.provider.get());
  }
}

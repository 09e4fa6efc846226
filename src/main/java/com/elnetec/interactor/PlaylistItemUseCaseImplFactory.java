/*
 * Builds PlaylistItemUseCaseImpl objects for dependency injection from a PlaybackStateRelay and a
 * MediaControls instance.
 */
package com.elnetec.interactor;

import com.elnetec.domain.feature.playback.MediaControls;
import com.elnetec.source.relay.OptionalStateRelay.PlaybackStateRelay;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaylistItemUseCaseImplFactory implements Factory<PlaylistItemUseCaseImpl> {
  private final Provider<PlaybackStateRelay> repositoryProvider;

  private final Provider<MediaControls> playbackProvider;

  /**
   * Stores both providers without resolving them.
   */
  public PlaylistItemUseCaseImplFactory(Provider<PlaybackStateRelay> repositoryProvider,
      Provider<MediaControls> playbackProvider) {
    this.repositoryProvider = repositoryProvider;
    this.playbackProvider = playbackProvider;
  }

  public static PlaylistItemUseCaseImplFactory create(
      Provider<PlaybackStateRelay> repositoryProvider, Provider<MediaControls> playbackProvider) {
    return new PlaylistItemUseCaseImplFactory(repositoryProvider, playbackProvider);
  }

  /**
   * Direct path used by get(). The relay goes first and the controls second, in the constructor's
   * order.
   */
  public static PlaylistItemUseCaseImpl newInstance(PlaybackStateRelay repository,
      MediaControls playback) {
    return new PlaylistItemUseCaseImpl(repository, playback);
  }

  @Override
  public PlaylistItemUseCaseImpl get() {
    // Queries both providers on every call, relay first, and returns a new use case each time.
    return newInstance(repositoryProvider.get(), playbackProvider.get());
  }
}

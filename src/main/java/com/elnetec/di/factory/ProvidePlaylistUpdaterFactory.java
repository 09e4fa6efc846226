/*
 * Exposes a PlaylistSyncController as the PlaylistUpdater. The factory holds a PlaybackModule and
 * a provider. provideInstance calls module.providePlaylistUpdater with the controller and discards
 * the result. It then null-checks the controller and returns it cast to PlaylistUpdater.
 */
package com.elnetec.di.factory;

import com.elnetec.di.media.PlaylistSyncController;
import com.elnetec.di.media.PlaylistUpdater;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidePlaylistUpdaterFactory implements Factory<PlaylistUpdater> {
  private final PlaybackModule module;

  private final Provider<PlaylistSyncController> provider;

  public ProvidePlaylistUpdaterFactory(PlaybackModule module,
      Provider<PlaylistSyncController> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PlaylistUpdater get() {
    // Each call requests a new controller from the provider, while the module stays the same.
    return provideInstance(module, provider.get());
  }

  public static ProvidePlaylistUpdaterFactory create(PlaybackModule module,
      Provider<PlaylistSyncController> provider) {
    return new ProvidePlaylistUpdaterFactory(module, provider);
  }

  public static PlaylistUpdater provideInstance(PlaybackModule module,
      PlaylistSyncController impl) {
    module.providePlaylistUpdater(impl);
    Preconditions.checkNotNull(impl);
    return (PlaylistUpdater) impl;
  }
}

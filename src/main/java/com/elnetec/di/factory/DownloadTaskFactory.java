/*
 * Dagger factory exposing an ExoDownloadManagerFactory as DownloadManagerProvider, using a
 * PlaybackModule held from construction. get() combines that module with a fresh provider value,
 * and provide() returns the provider value after module.bindDownloadManagerFactory sees it.
 */
package com.elnetec.di.factory;

import com.elnetec.domain.feature.playback.exo.download.DownloadManagerProvider;
import com.elnetec.domain.feature.playback.exo.download.ExoDownloadManagerFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DownloadTaskFactory implements Factory<DownloadManagerProvider> {
  private final PlaybackModule module;
  /**
   * Asked on every get(); nothing is cached in this factory.
   */
  private final Provider<ExoDownloadManagerFactory> provider;

  public DownloadTaskFactory(PlaybackModule playbackModule, Provider<ExoDownloadManagerFactory> provider) {
    this.module = playbackModule;
    this.provider = provider;
  }

  public static DownloadTaskFactory create(PlaybackModule playbackModule, Provider<ExoDownloadManagerFactory> provider) {
    return new DownloadTaskFactory(playbackModule, provider);
  }

  public static DownloadManagerProvider provide(PlaybackModule playbackModule, ExoDownloadManagerFactory exoDownloadManagerFactory) {
    // Called on the passed module instance rather than on a static INSTANCE; its result is
    // discarded.
    playbackModule.bindDownloadManagerFactory(exoDownloadManagerFactory);
    // Null from the provider throws NullPointerException.
    Preconditions.checkNotNullFromProvides(exoDownloadManagerFactory);
    return exoDownloadManagerFactory;
  }

  @Override
  public DownloadManagerProvider get() {
    return provide(this.module, this.provider.get());
  }
}

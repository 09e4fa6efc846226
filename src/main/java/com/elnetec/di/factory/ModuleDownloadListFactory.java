/*
 * Presents a DownloadProgressListener as a DownloadManagerListener: the stored PlaybackModule and
 * the listener from inputProvider go into provide, which runs the module's
 * bindDownloadTaskHandler, checks the listener for null and returns that same listener cast.
 */
package com.elnetec.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModuleDownloadListFactory implements Factory<com.elnetec.domain.feature.playback.exo.download.DownloadManagerListener> {
  private final PlaybackModule module;

  /**
   * Queried on every get; the listener is not cached by this factory.
   */
  private final Provider<com.elnetec.domain.feature.playback.exo.download.DownloadProgressListener> inputProvider;

  public ModuleDownloadListFactory(PlaybackModule module,
      Provider<com.elnetec.domain.feature.playback.exo.download.DownloadProgressListener> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  @Override
  public com.elnetec.domain.feature.playback.exo.download.DownloadManagerListener get() {
    return provide(module, inputProvider.get());
  }

  public static ModuleDownloadListFactory create(PlaybackModule module,
      Provider<com.elnetec.domain.feature.playback.exo.download.DownloadProgressListener> inputProvider) {
    return new ModuleDownloadListFactory(module, inputProvider);
  }

  public static com.elnetec.domain.feature.playback.exo.download.DownloadManagerListener provide(
      PlaybackModule instance,
      com.elnetec.domain.feature.playback.exo.download.DownloadProgressListener input) {
    // Its return value is ignored; only what the call does counts.
    instance.bindDownloadTaskHandler(input);
    Preconditions.checkNotNullFromProvides(input);
    // ClassCastException if the listener's class does not implement DownloadManagerListener.
    return (com.elnetec.domain.feature.playback.exo.download.DownloadManagerListener) input;
  }
}

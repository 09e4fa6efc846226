/*
 * Exposes the ExoDownloadIndexReader from its provider as a DownloadIndexReader, using the
 * PlaybackModule instance given at construction; get combines that module with a fresh provider
 * value, and provide calls the module's bindDownloadProgressTracker, null-checks the reader and
 * returns it cast.
 */
package com.elnetec.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModuleDownloadFactory implements Factory<com.elnetec.domain.feature.playback.exo.download.DownloadIndexReader> {
  /**
   * Passed explicitly into provide, so the static method can be used with any module instance.
   */
  private final PlaybackModule module;

  private final Provider<com.elnetec.domain.feature.playback.exo.download.ExoDownloadIndexReader> downloadProvider;

  public ModuleDownloadFactory(PlaybackModule module,
      Provider<com.elnetec.domain.feature.playback.exo.download.ExoDownloadIndexReader> downloadProvider) {
    this.module = module;
    this.downloadProvider = downloadProvider;
  }

  @Override
  public com.elnetec.domain.feature.playback.exo.download.DownloadIndexReader get() {
    return provide(module, downloadProvider.get());
  }

  public static ModuleDownloadFactory create(PlaybackModule module,
      Provider<com.elnetec.domain.feature.playback.exo.download.ExoDownloadIndexReader> downloadProvider) {
    return new ModuleDownloadFactory(module, downloadProvider);
  }

  public static com.elnetec.domain.feature.playback.exo.download.DownloadIndexReader provide(
      PlaybackModule instance,
      com.elnetec.domain.feature.playback.exo.download.ExoDownloadIndexReader download) {
    // Result unused and called before the null check, so the module sees a null reader first.
    instance.bindDownloadProgressTracker(download);
    Preconditions.checkNotNullFromProvides(download);
    return (com.elnetec.domain.feature.playback.exo.download.DownloadIndexReader) download;
  }
}

/*
 * Supplies DownloadRequestFactory: get() takes a DefaultDownloadRequestFactory from its provider
 * and passes it to bindDownloadSchedule on the PlaybackModule stored at construction.
 * provideDownloadTask() runs the same call for a caller that already holds a module and an
 * instance.
 */
package com.elnetec.di.factory;

import com.elnetec.domain.feature.playback.exo.download.DefaultDownloadRequestFactory;
import com.elnetec.domain.feature.playback.exo.download.DownloadRequestFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DownloadTaskFactory2 implements Factory<DownloadRequestFactory> {
  private final PlaybackModule module;

  /**
   * Queried on every get(); it is evaluated after the module field is read, because arguments are
   * evaluated left to right.
   */
  private final Provider<DefaultDownloadRequestFactory> downloadTaskProvider;

  public DownloadTaskFactory2(PlaybackModule module,
      Provider<DefaultDownloadRequestFactory> downloadTaskProvider) {
    this.module = module;
    this.downloadTaskProvider = downloadTaskProvider;
  }

  public static DownloadTaskFactory2 create(PlaybackModule module,
      Provider<DefaultDownloadRequestFactory> downloadTaskProvider) {
    return new DownloadTaskFactory2(module, downloadTaskProvider);
  }

  public static DownloadRequestFactory provideDownloadTask(PlaybackModule instance,
      DefaultDownloadRequestFactory downloadTask) {
    // Throws NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.bindDownloadSchedule(downloadTask));
  }

  @Override
  public DownloadRequestFactory get() {
    return provideDownloadTask(module, downloadTaskProvider.get());
  }
}

/*
 * Dagger factory that returns a ServiceDownloadController as ExoDownloadController. get() passes
 * the stored PlaybackModule and a controller from the provider into provide(), which calls
 * bindDownloadNotifier on the module and returns the controller itself.
 */
package com.elnetec.di.factory;

import com.elnetec.domain.feature.playback.exo.download.ExoDownloadController;
import com.elnetec.domain.feature.playback.exo.download.ServiceDownloadController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DownloadStorageFactory implements Factory<ExoDownloadController> {
  /**
   * The module instance is fixed at construction and shared by all get() calls; only the
   * controller is fetched per call.
   */
  private final PlaybackModule module;
  private final Provider<ServiceDownloadController> provider;

  /**
   * Neither argument is checked here; a null module only fails later, when provide() calls into
   * it.
   */
  public DownloadStorageFactory(PlaybackModule playbackModule, Provider<ServiceDownloadController> provider) {
    this.module = playbackModule;
    this.provider = provider;
  }

  public static DownloadStorageFactory create(PlaybackModule playbackModule, Provider<ServiceDownloadController> provider) {
    return new DownloadStorageFactory(playbackModule, provider);
  }

  public static ExoDownloadController provide(PlaybackModule playbackModule, ServiceDownloadController serviceDownloadController) {
    playbackModule.bindDownloadNotifier(serviceDownloadController);
    // Throws NullPointerException if the controller is null.
    Preconditions.checkNotNullFromProvides(serviceDownloadController);
    return serviceDownloadController;
  }

  @Override
  public ExoDownloadController get() {
    return provide(this.module, this.provider.get());
  }
}

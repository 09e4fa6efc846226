/*
 * Supplies an OfflineLicenseStore by handing an OfflineLicenseManager from its provider to
 * bindDownloadCompletionListener on the held PlaybackModule. The static proxyProvide does the
 * module call and the null check, while get only resolves the dependency first.
 */
package com.elnetec.di.factory;

import com.elnetec.domain.feature.playback.exo.download.OfflineLicenseManager;
import com.elnetec.domain.feature.playback.exo.download.OfflineLicenseStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DownloadControllerFactory implements Factory<OfflineLicenseStore> {
  private final PlaybackModule module;

  private final Provider<OfflineLicenseManager> dataProvider;

  public DownloadControllerFactory(PlaybackModule module,
      Provider<OfflineLicenseManager> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  public static DownloadControllerFactory create(PlaybackModule module,
      Provider<OfflineLicenseManager> dataProvider) {
    return new DownloadControllerFactory(module, dataProvider);
  }

  public static OfflineLicenseStore proxyProvide(PlaybackModule instance,
      OfflineLicenseManager data) {
    // A null from the module method raises NullPointerException with this message rather than
    // reaching the caller.
    return Preconditions.checkNotNull(instance.bindDownloadCompletionListener(data), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OfflineLicenseStore get() {
    return proxyProvide(module, dataProvider.get());
  }
}

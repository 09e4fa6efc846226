/*
 * Dagger factory that builds an ExoDownloadSourceResolver from a download status provider, a DRM
 * license loader, a track store, an AudioFileDao and a DashDao. Its five providers are held
 * untouched until get(), which resolves them all and forwards them positionally to newInstance.
 */
package com.elnetec.domain.feature.playback.exo.download;

import com.elnetec.cache.store.AudioFileDao;
import com.elnetec.cache.store.DashDao;
import com.elnetec.cache.store.TrackStore;
import com.elnetec.interactor.DrmLicenseLoader;
import com.elnetec.interactor.MediaDownloadStatusProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DownloadSessionFactory implements Factory<ExoDownloadSourceResolver> {
  /**
   * The provider names do not follow their types: configProvider gives the
   * MediaDownloadStatusProvider, storeProvider the DrmLicenseLoader, clockProvider the TrackStore,
   * cacheProvider the AudioFileDao and repositoryProvider the DashDao.
   */
  private final Provider<MediaDownloadStatusProvider> configProvider;

  private final Provider<DrmLicenseLoader> storeProvider;

  private final Provider<TrackStore> clockProvider;

  private final Provider<AudioFileDao> cacheProvider;

  private final Provider<DashDao> repositoryProvider;

  public DownloadSessionFactory(Provider<MediaDownloadStatusProvider> configProvider,
      Provider<DrmLicenseLoader> storeProvider, Provider<TrackStore> clockProvider,
      Provider<AudioFileDao> cacheProvider, Provider<DashDao> repositoryProvider) {
    this.configProvider = configProvider;
    this.storeProvider = storeProvider;
    this.clockProvider = clockProvider;
    this.cacheProvider = cacheProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static DownloadSessionFactory create(Provider<MediaDownloadStatusProvider> configProvider,
      Provider<DrmLicenseLoader> storeProvider, Provider<TrackStore> clockProvider,
      Provider<AudioFileDao> cacheProvider, Provider<DashDao> repositoryProvider) {
    return new DownloadSessionFactory(configProvider, storeProvider, clockProvider, cacheProvider,
        repositoryProvider);
  }

  public static ExoDownloadSourceResolver newInstance(
      MediaDownloadStatusProvider mediaDownloadStatusProvider, DrmLicenseLoader drmLicenseLoader,
      TrackStore trackStore, AudioFileDao audioFileDao, DashDao dashDao) {
    // Each parameter type is distinct, so the compiler checks the argument order.
    return new ExoDownloadSourceResolver(mediaDownloadStatusProvider, drmLicenseLoader, trackStore, audioFileDao, dashDao);
  }

  @Override
  public ExoDownloadSourceResolver get() {
    return newInstance(configProvider.get(), storeProvider.get(), clockProvider.get(),
        cacheProvider.get(), repositoryProvider.get());
  }
}

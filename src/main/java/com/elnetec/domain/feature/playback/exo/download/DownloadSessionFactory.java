package com.elnetec.domain.feature.playback.exo.download;

import com.elnetec.cache.store.AudioFileDao;
import com.elnetec.cache.store.DashDao;
import com.elnetec.cache.store.TrackStore;
import com.elnetec.interactor.DrmLicenseLoader;
import com.elnetec.interactor.MediaDownloadStatusProvider;

/**
 * Supplies a new ExoDownloadSourceResolver on each get().
 */
public final class DownloadSessionFactory implements h.b.c<ExoDownloadSourceResolver> {
  private final k.a.a<MediaDownloadStatusProvider> configProvider;

  private final k.a.a<DrmLicenseLoader> storeProvider;

  private final k.a.a<TrackStore> clockProvider;

  private final k.a.a<AudioFileDao> cacheProvider;

  private final k.a.a<DashDao> repositoryProvider;

  public DownloadSessionFactory(k.a.a<MediaDownloadStatusProvider> configProvider,
      k.a.a<DrmLicenseLoader> storeProvider, k.a.a<TrackStore> clockProvider,
      k.a.a<AudioFileDao> cacheProvider, k.a.a<DashDao> repositoryProvider) {
    this.configProvider = configProvider;
    this.storeProvider = storeProvider;
    this.clockProvider = clockProvider;
    this.cacheProvider = cacheProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static DownloadSessionFactory create(k.a.a<MediaDownloadStatusProvider> configProvider,
      k.a.a<DrmLicenseLoader> storeProvider, k.a.a<TrackStore> clockProvider,
      k.a.a<AudioFileDao> cacheProvider, k.a.a<DashDao> repositoryProvider) {
    return new DownloadSessionFactory(configProvider, storeProvider, clockProvider, cacheProvider,
        repositoryProvider);
  }

  public static ExoDownloadSourceResolver newInstance(
      MediaDownloadStatusProvider mediaDownloadStatusProvider, DrmLicenseLoader drmLicenseLoader,
      TrackStore trackStore, AudioFileDao audioFileDao, DashDao dashDao) {
    return new ExoDownloadSourceResolver(mediaDownloadStatusProvider, drmLicenseLoader, trackStore, audioFileDao, dashDao);
  }

  @Override
  public ExoDownloadSourceResolver get() {
    // Mapping by type, field names aside: configProvider gives MediaDownloadStatusProvider,
    // storeProvider gives DrmLicenseLoader, clockProvider gives TrackStore, cacheProvider gives
    // AudioFileDao, and repositoryProvider gives DashDao. Argument order follows the constructor.
    return newInstance(configProvider.get(), storeProvider.get(), clockProvider.get(),
        cacheProvider.get(), repositoryProvider.get());
  }
}

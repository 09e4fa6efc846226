package com.elnetec.domain.feature.playback.exo.download;

import android.content.Context;

import com.elnetec.data.analytics.PlayerSettings;
import com.elnetec.source.notification.NotificationEvents;
import com.google.android.exoplayer2.offline.WritableDownloadIndex;

/**
 * Supplies a new ExoDownloadManagerFactory on each get().
 */
public final class DownloadServiceFactory implements h.b.c<ExoDownloadManagerFactory> {
  private final k.a.a<Context> contextProvider;

  private final k.a.a<NotificationEvents> settingsProvider;

  private final k.a.a<PlayerSettings> listenerProvider;

  private final k.a.a<WritableDownloadIndex> indexProvider;

  private final k.a.a<ExoDownloaderFactory> schedulerProvider;

  private final k.a.a<DownloadManagerListener> notifierProvider;

  public DownloadServiceFactory(k.a.a<Context> contextProvider,
      k.a.a<NotificationEvents> settingsProvider, k.a.a<PlayerSettings> listenerProvider,
      k.a.a<WritableDownloadIndex> indexProvider, k.a.a<ExoDownloaderFactory> schedulerProvider,
      k.a.a<DownloadManagerListener> notifierProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.listenerProvider = listenerProvider;
    this.indexProvider = indexProvider;
    this.schedulerProvider = schedulerProvider;
    this.notifierProvider = notifierProvider;
  }

  public static DownloadServiceFactory create(
      k.a.a<Context> contextProvider,
      k.a.a<NotificationEvents> settingsProvider,
      k.a.a<PlayerSettings> listenerProvider,
      k.a.a<WritableDownloadIndex> indexProvider, k.a.a<ExoDownloaderFactory> schedulerProvider,
      k.a.a<DownloadManagerListener> notifierProvider) {
    return new DownloadServiceFactory(contextProvider, settingsProvider, listenerProvider,
        indexProvider, schedulerProvider, notifierProvider);
  }

  public static ExoDownloadManagerFactory newInstance(Context context, NotificationEvents settings,
      PlayerSettings listener, WritableDownloadIndex writableDownloadIndex,
      ExoDownloaderFactory downloaderFactory,
      DownloadManagerListener downloadManagerListener) {
    return new ExoDownloadManagerFactory(context, settings, listener, writableDownloadIndex, downloaderFactory, downloadManagerListener);
  }

  @Override
  public ExoDownloadManagerFactory get() {
    // Mapping by type: settingsProvider gives NotificationEvents, listenerProvider gives
    // PlayerSettings, indexProvider gives WritableDownloadIndex, schedulerProvider gives
    // ExoDownloaderFactory, and notifierProvider gives DownloadManagerListener.
    return newInstance(contextProvider.get(), settingsProvider.get(), listenerProvider.get(),
        indexProvider.get(), schedulerProvider.get(), notifierProvider.get());
  }
}

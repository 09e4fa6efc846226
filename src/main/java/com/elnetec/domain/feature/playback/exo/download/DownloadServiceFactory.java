/*
 * Dagger factory that builds an ExoDownloadManagerFactory from a Context, notification events,
 * player settings, a writable download index, an ExoDownloaderFactory and a
 * DownloadManagerListener. get() fetches each dependency from its provider at call time and
 * forwards them in that order to newInstance, so every call yields a new factory object.
 */
package com.elnetec.domain.feature.playback.exo.download;

import android.content.Context;

import com.elnetec.data.analytics.PlayerSettings;
import com.elnetec.source.notification.NotificationEvents;
import com.google.android.exoplayer2.offline.WritableDownloadIndex;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DownloadServiceFactory implements Factory<ExoDownloadManagerFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationEvents> settingsProvider;

  private final Provider<PlayerSettings> listenerProvider;

  /**
   * Supplies a WritableDownloadIndex, the writable subtype of ExoPlayer's DownloadIndex.
   */
  private final Provider<WritableDownloadIndex> indexProvider;

  /**
   * Supplies the ExoDownloaderFactory, whatever the field's name says.
   */
  private final Provider<ExoDownloaderFactory> schedulerProvider;

  /**
   * Supplies the DownloadManagerListener, the last constructor argument.
   */
  private final Provider<DownloadManagerListener> notifierProvider;

  public DownloadServiceFactory(Provider<Context> contextProvider,
      Provider<NotificationEvents> settingsProvider, Provider<PlayerSettings> listenerProvider,
      Provider<WritableDownloadIndex> indexProvider, Provider<ExoDownloaderFactory> schedulerProvider,
      Provider<DownloadManagerListener> notifierProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.listenerProvider = listenerProvider;
    this.indexProvider = indexProvider;
    this.schedulerProvider = schedulerProvider;
    this.notifierProvider = notifierProvider;
  }

  public static DownloadServiceFactory create(
      Provider<Context> contextProvider,
      Provider<NotificationEvents> settingsProvider,
      Provider<PlayerSettings> listenerProvider,
      Provider<WritableDownloadIndex> indexProvider, Provider<ExoDownloaderFactory> schedulerProvider,
      Provider<DownloadManagerListener> notifierProvider) {
    return new DownloadServiceFactory(contextProvider, settingsProvider, listenerProvider,
        indexProvider, schedulerProvider, notifierProvider);
  }

  public static ExoDownloadManagerFactory newInstance(Context context, NotificationEvents settings,
      PlayerSettings listener, WritableDownloadIndex writableDownloadIndex,
      ExoDownloaderFactory downloaderFactory,
      DownloadManagerListener downloadManagerListener) {
    // The Context is forwarded as given; which Context arrives is decided by its provider.
    return new ExoDownloadManagerFactory(context, settings, listener, writableDownloadIndex, downloaderFactory, downloadManagerListener);
  }

  @Override
  public ExoDownloadManagerFactory get() {
    return newInstance(contextProvider.get(), settingsProvider.get(), listenerProvider.get(),
        indexProvider.get(), schedulerProvider.get(), notifierProvider.get());
  }
}

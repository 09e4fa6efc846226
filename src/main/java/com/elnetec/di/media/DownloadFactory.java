/*
 * Builds MediaOutdateChecker objects for dagger, holding one javax.inject.Provider per constructor
 * dependency and resolving them only when get() is called. create wraps the ten providers in a
 * factory. get() pulls a value from each provider in field order and hands the values to
 * newInstance, which calls the MediaOutdateChecker constructor directly. Nothing is cached here,
 * so each get() yields a new MediaOutdateChecker. Whether the ten dependencies are shared between
 * those objects depends only on the providers passed in.
 */
package com.elnetec.di.media;

import com.elnetec.interactor.AudiobookListQuery;
import com.elnetec.interactor.MediaInfoBatchQuery;
import com.elnetec.interactor.MediaRemover;
import com.elnetec.source.relay.OptionalStateRelay.PlaybackStateRelay;
import com.elnetec.source.notification.NotificationEvents;
import com.elnetec.notification.NotificationManagerWrapper;
import com.elnetec.notification.OutdatedNotificationFactory;
import com.elnetec.domain.feature.playback.PlaybackController;
import com.elnetec.ui.dialog.DialogView;

public final class DownloadFactory implements dagger.internal.Factory<MediaOutdateChecker> {
  /**
   * Providers are stored rather than their values, so nothing is built until get(). Every
   * provider's get() runs again on each call of this factory's get().
   */
  private final javax.inject.Provider<NotificationEvents> stateStore;

  private final javax.inject.Provider<PlaylistUpdater> downloadQueue;

  private final javax.inject.Provider<MediaInfoBatchQuery> mediaStore;

  private final javax.inject.Provider<AudiobookListQuery> fileManager;

  private final javax.inject.Provider<DialogView> downloadTracker;

  private final javax.inject.Provider<PlaybackController> playbackController;

  private final javax.inject.Provider<PlaybackStateRelay> eventLogger;

  private final javax.inject.Provider<MediaRemover> downloadRepository;

  private final javax.inject.Provider<OutdatedNotificationFactory> downloadTask;

  private final javax.inject.Provider<NotificationManagerWrapper> downloadRequest;

  /**
   * Stores the providers without checking them. A null provider only shows up as a
   * NullPointerException when get() reaches it.
   */
  public DownloadFactory(javax.inject.Provider<NotificationEvents> stateStore,
      javax.inject.Provider<PlaylistUpdater> downloadQueue, javax.inject.Provider<MediaInfoBatchQuery> mediaStore,
      javax.inject.Provider<AudiobookListQuery> fileManager, javax.inject.Provider<DialogView> downloadTracker,
      javax.inject.Provider<PlaybackController> playbackController, javax.inject.Provider<PlaybackStateRelay> eventLogger,
      javax.inject.Provider<MediaRemover> downloadRepository, javax.inject.Provider<OutdatedNotificationFactory> downloadTask,
      javax.inject.Provider<NotificationManagerWrapper> downloadRequest) {
    this.stateStore = stateStore;
    this.downloadQueue = downloadQueue;
    this.mediaStore = mediaStore;
    this.fileManager = fileManager;
    this.downloadTracker = downloadTracker;
    this.playbackController = playbackController;
    this.eventLogger = eventLogger;
    this.downloadRepository = downloadRepository;
    this.downloadTask = downloadTask;
    this.downloadRequest = downloadRequest;
  }

  /**
   * Static entry point that returns a fresh factory on each call and adds nothing beyond the
   * constructor.
   */
  public static DownloadFactory create(javax.inject.Provider<NotificationEvents> stateStore,
      javax.inject.Provider<PlaylistUpdater> downloadQueue, javax.inject.Provider<MediaInfoBatchQuery> mediaStore,
      javax.inject.Provider<AudiobookListQuery> fileManager, javax.inject.Provider<DialogView> downloadTracker,
      javax.inject.Provider<PlaybackController> playbackController, javax.inject.Provider<PlaybackStateRelay> eventLogger,
      javax.inject.Provider<MediaRemover> downloadRepository, javax.inject.Provider<OutdatedNotificationFactory> downloadTask,
      javax.inject.Provider<NotificationManagerWrapper> downloadRequest) {
    return new DownloadFactory(stateStore, downloadQueue, mediaStore, fileManager, downloadTracker, playbackController, eventLogger, downloadRepository, downloadTask, downloadRequest);
  }

  /**
   * Passes its ten arguments positionally to the MediaOutdateChecker constructor. All ten types
   * differ, so a change to that constructor's parameter list stops compilation here until this
   * list and get() follow it.
   */
  public static MediaOutdateChecker newInstance(NotificationEvents stateStore,
      PlaylistUpdater downloadQueue, MediaInfoBatchQuery mediaStore,
      AudiobookListQuery fileManager, DialogView downloadTracker,
      PlaybackController playbackController, PlaybackStateRelay eventLogger,
      MediaRemover downloadRepository, OutdatedNotificationFactory downloadTask,
      NotificationManagerWrapper downloadRequest) {
    return new MediaOutdateChecker(stateStore, downloadQueue, mediaStore, fileManager, downloadTracker, playbackController, eventLogger, downloadRepository, downloadTask, downloadRequest);
  }

  @Override
  public MediaOutdateChecker get() {
    // Resolves the providers left to right, so any side effects of creating a dependency happen in
    // this order. An exception from one provider stops the later providers from being asked.
    return newInstance(stateStore.get(), downloadQueue.get(), mediaStore.get(), fileManager.get(), downloadTracker.get(), playbackController.get(), eventLogger.get(), downloadRepository.get(), downloadTask.get(), downloadRequest.get());
  }
}

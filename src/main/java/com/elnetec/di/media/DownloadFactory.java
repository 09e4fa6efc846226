package com.elnetec.di.media;

import com.elnetec.interactor.AudiobookListQuery;
import com.elnetec.interactor.MediaInfoBatchQuery;
import com.elnetec.interactor.MediaRemover;
import com.elnetec.source.relay.PlaybackStateRelay;
import com.elnetec.source.notification.NotificationEvents;
import com.elnetec.notification.NotificationManagerWrapper;
import com.elnetec.notification.OutdatedNotificationFactory;
import com.elnetec.domain.feature.playback.PlaybackController;
import com.elnetec.ui.dialog.DialogView;

/**
 * Builds a MediaOutdateChecker from ten sources, stored in constructor order.
 */
public final class DownloadFactory implements h.b.c<MediaOutdateChecker> {
  private final k.a.a<NotificationEvents> stateStore;

  private final k.a.a<PlaylistUpdater> downloadQueue;

  private final k.a.a<MediaInfoBatchQuery> mediaStore;

  private final k.a.a<AudiobookListQuery> fileManager;

  private final k.a.a<DialogView> downloadTracker;

  private final k.a.a<PlaybackController> playbackController;

  private final k.a.a<PlaybackStateRelay> eventLogger;

  private final k.a.a<MediaRemover> downloadRepository;

  private final k.a.a<OutdatedNotificationFactory> downloadTask;

  private final k.a.a<NotificationManagerWrapper> downloadRequest;

  public DownloadFactory(k.a.a<NotificationEvents> stateStore,
      k.a.a<PlaylistUpdater> downloadQueue, k.a.a<MediaInfoBatchQuery> mediaStore,
      k.a.a<AudiobookListQuery> fileManager, k.a.a<DialogView> downloadTracker,
      k.a.a<PlaybackController> playbackController, k.a.a<PlaybackStateRelay> eventLogger,
      k.a.a<MediaRemover> downloadRepository, k.a.a<OutdatedNotificationFactory> downloadTask,
      k.a.a<NotificationManagerWrapper> downloadRequest) {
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

  public static DownloadFactory create(k.a.a<NotificationEvents> stateStore,
      k.a.a<PlaylistUpdater> downloadQueue, k.a.a<MediaInfoBatchQuery> mediaStore,
      k.a.a<AudiobookListQuery> fileManager, k.a.a<DialogView> downloadTracker,
      k.a.a<PlaybackController> playbackController, k.a.a<PlaybackStateRelay> eventLogger,
      k.a.a<MediaRemover> downloadRepository, k.a.a<OutdatedNotificationFactory> downloadTask,
      k.a.a<NotificationManagerWrapper> downloadRequest) {
    // Takes the same ten sources in the same order as the constructor, so the two must change
    // together.
    return new DownloadFactory(stateStore, downloadQueue, mediaStore, fileManager, downloadTracker, playbackController, eventLogger, downloadRepository, downloadTask, downloadRequest);
  }

  public static MediaOutdateChecker newInstance(NotificationEvents stateStore,
      PlaylistUpdater downloadQueue, MediaInfoBatchQuery mediaStore,
      AudiobookListQuery fileManager, DialogView downloadTracker,
      PlaybackController playbackController, PlaybackStateRelay eventLogger,
      MediaRemover downloadRepository, OutdatedNotificationFactory downloadTask,
      NotificationManagerWrapper downloadRequest) {
    // Arguments pass by position, so this order must stay in step with the MediaOutdateChecker
    // parameter list. Match each argument by its declared type, not by its field name.
    return new MediaOutdateChecker(stateStore, downloadQueue, mediaStore, fileManager, downloadTracker, playbackController, eventLogger, downloadRepository, downloadTask, downloadRequest);
  }

  @Override
  public MediaOutdateChecker get() {
    // All ten sources are read on every call, and nothing is cached here.
    return newInstance(stateStore.get(), downloadQueue.get(), mediaStore.get(), fileManager.get(), downloadTracker.get(), playbackController.get(), eventLogger.get(), downloadRepository.get(), downloadTask.get(), downloadRequest.get());
  }
}

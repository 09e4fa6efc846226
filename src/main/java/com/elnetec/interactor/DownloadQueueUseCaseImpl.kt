/*
 * Queues downloads for the media of an audiobook that are not yet completed, then shows a toast
 * and records the audiobook id in cached favoriteIds. Media infos are fetched first, filtered, and
 * handed to the queueing command as one list. The toast and the id saving run only after that
 * command completes, so a failed fetch or queueing skips both.
 */
package com.elnetec.interactor

import com.elnetec.analytics.AppTracker
import com.elnetec.source.notification.type.PlaybackControlSource
import com.elnetec.data.analytics.SessionSettings
import com.elnetec.ui.dialog.DialogView
import com.elnetec.ui.common.navigation.host.model.ToastMessage
import io.reactivex.Completable
import timber.log.Timber

class DownloadQueueUseCaseImpl(
    private val getAudiobookMediaInfosInteractor: ItemsUseCase,
    private val queueDownloadMediaInteractor: ListCompletableCommand,
    private val dialogNavigator: DialogView,
    private val cachePrefs: SessionSettings,
    private val appTracker: AppTracker
) : DownloadQueueUseCase {

  /**
   * The id is added only if it is absent, and tracking fires only on that first insert and only
   * when a source is given, so repeated queueing neither duplicates nor re-tracks.
   */
  private fun saveQueuedId(audiobookId: String, source: PlaybackControlSource?) {
    // The stored set is copied, then replaced by assignment rather than changed in place.
    val newIds = cachePrefs.favoriteIds.toHashSet()
    val wasNotQueued = newIds.contains(audiobookId).not()
    if (wasNotQueued) {
      source?.let { appTracker.queueDownload2(audiobookId, source) }
      newIds.add(audiobookId)
      cachePrefs.favoriteIds = newIds
    }
  }

  override fun execute(param: QueueDownloadAudiobooksMediaParam): Completable =
    getAudiobookMediaInfosInteractor.getAudiobookDetails(param.audiobookId)
        .flatMapCompletable { audiobookMediaInfos ->
          val notDownloadedAudiobookMediaInfos =
            audiobookMediaInfos.values.filter { it.mediaDownloadInfo?.isCompleted?.not() ?: true }

          // The log message is built only when at least one Timber tree is planted.
          if (Timber.forest().size > 0) {
            Timber.v(
                "[audiobookMediaInfos: ${audiobookMediaInfos.size}] [notDownloadedAudiobookMediaInfos: ${notDownloadedAudiobookMediaInfos.size}]"
            )
          }
          queueDownloadMediaInteractor.create(notDownloadedAudiobookMediaInfos.map { QueueDownloadMediaParam(it.mediaUri) })
        }.doOnComplete {
          dialogNavigator.showToastMessage(
              ToastMessage.DOWNLOAD_QUEUED
          )
          saveQueuedId(param.audiobookId, param.source)
        }

}

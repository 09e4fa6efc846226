/*
 * Queues an offline download for a media URI after enforcing the offline audiobook limit.
 * checkAvailableOfflineLimit parses the URI into a MediaLocator and either passes it on or throws.
 * createDownloadRequestAndQueue then builds a DASH or audio request from the locator type and
 * hands it to the download controller. Any error, including the limit exception, is shown in a
 * dialog and still propagated to the subscriber.
 */
package com.elnetec.interactor

import com.elnetec.analytics.AppTracker
import com.elnetec.domain.error.exception.AudiobookOfflineLimitExceededException
import com.elnetec.domain.feature.playback.exo.download.DownloadRequestFactory
import com.elnetec.domain.feature.playback.exo.download.ExoDownloadController
import com.elnetec.domain.feature.playback.exoplayer.AudioFileId
import com.elnetec.domain.feature.playback.exoplayer.DashId
import com.elnetec.domain.feature.playback.exoplayer.MediaLocator
import com.elnetec.domain.feature.playback.exoplayer.TrackId
import com.elnetec.data.analytics.SessionSettings
import com.elnetec.cache.store.AppConfigStore
import com.elnetec.cache.store.DownloadedMediaDao
import com.elnetec.ui.dialog.DialogView
import com.elnetec.bundle.toMediaId
import io.reactivex.Completable
import io.reactivex.Single
import timber.log.Timber

class OfflineDownloadStarter(
	private val appTracker: AppTracker,
	private val cachePrefs: SessionSettings,
  private val appConfigStore: AppConfigStore,
	private val downloadedMediaStore: DownloadedMediaDao,
	private val dialogNavigator: DialogView,
	private val exoDownloadRequestFactory: DownloadRequestFactory,
	private val exoDownloadServiceController: ExoDownloadController
) : ListCompletableCommand {

	override fun execute(param: QueueDownloadMediaParam) =
		checkAvailableOfflineLimit(param.mediaUri)
			.flatMapCompletable { createDownloadRequestAndQueue(it) }
			.doOnError { dialogNavigator.showError(it) }

	private fun checkAvailableOfflineLimit(mediaUri: String): Single<MediaLocator> {
		return Single.fromCallable {
      if (Timber.forest().size > 0) {
        Timber.v("checkAvailableOfflineLimit [mediaUri: $mediaUri]")
      }
			val mediaId = mediaUri.toMediaId()
			val audiobookId = mediaId.audiobookId
      // The config must exist; otherwise !! throws and the Single fails.
      val appConfig = appConfigStore.get()!!

			// Counts audiobooks rather than files, since several downloaded URIs for one book
			// collapse through distinct.
			val usedCount = downloadedMediaStore.getAll()
        .map { it.mediaUri.toMediaId().audiobookId }
        .distinct()
			// union returns a set, so an id that is both blocked and downloaded counts once.
			cachePrefs.blockedIds.union(usedCount)
        .let {
          val isAlreadyUsed = it.contains(audiobookId)
          // Example: with a limit of 3 and books A, B and C counted, a new book D is rejected.
          // Downloading more of A passes because A is already counted.
          val limitIsReached = it.size >= appConfig.offlineAudiobookCountLimit
          if (isAlreadyUsed || !limitIsReached) {
            mediaId
          } else {
            // The limit modal is tracked just before the exception fails the Single.
            appTracker.viewAudiobookLimitModal()
            throw AudiobookOfflineLimitExceededException()
          }
        }
		}
	}

	private fun createDownloadRequestAndQueue(mediaId: MediaLocator): Completable {
		return Completable.fromCallable {
      if (Timber.forest().size > 0) {
        Timber.v("createDownloadRequestAndQueue [mediaUri: ${mediaId.uri}]")
      }
			val request = when (mediaId) {
				is DashId -> exoDownloadRequestFactory.createDashRequest(mediaId.uri)
				is AudioFileId -> exoDownloadRequestFactory.createAudioRequest(mediaId.uri)
				is TrackId -> exoDownloadRequestFactory.createAudioRequest(mediaId.uri)
			}
			exoDownloadServiceController.addDownload(request)
		}
	}
}

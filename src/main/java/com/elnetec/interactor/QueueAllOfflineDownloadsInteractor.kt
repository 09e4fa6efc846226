/*
 * Reads the current set of IDs from the settings and queues a download of each ID through one
 * Completable.
 */
package com.elnetec.interactor

import com.elnetec.data.analytics.SessionSettings
import io.reactivex.Completable

class QueueAllOfflineDownloadsInteractor (
  private val cachePrefs: SessionSettings,
  private val queueDownloadAudiobooksMediaInteractor: DownloadQueueUseCase
) : PlaybackSourceContract {

    override fun provide(): Completable {
        // firstOrError takes only the current emission, so later changes are ignored and an empty
        // stream fails. A null second argument is passed for every ID.
        return cachePrefs.observeBlockedIds()
            .firstOrError()
            .flatMapCompletable { availableOfflineSet:Set<String> ->
                queueDownloadAudiobooksMediaInteractor
                    .create(availableOfflineSet.map { audiobookId -> QueueDownloadAudiobooksMediaParam(audiobookId, null) })
            }
    }
}

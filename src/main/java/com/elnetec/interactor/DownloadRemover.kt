/*
 * Resumes an audiobook's stopped downloads. It reads the stopped ids from the download index,
 * converts each to a media id, keeps those with the requested audiobookId and clears each stop
 * reason by uri. All of this runs lazily on subscription.
 */
package com.elnetec.interactor

import com.elnetec.domain.feature.playback.exo.download.DownloadIndexReader
import com.elnetec.domain.feature.playback.exo.download.ExoDownloadController
import com.elnetec.bundle.toMediaId
import io.reactivex.Completable

class DownloadRemover(
        private val exoDownloadIndexWrapper: DownloadIndexReader,
        private val exoDownloadServiceController: ExoDownloadController
) : ResetPassInteractor {
    // Clears the stop reason of every stopped download that belongs to the audiobook
    override fun execute(param: ResumeDownloadAudiobooksMediaParam) = Completable.fromCallable {
        // If no stopped id matches, nothing is cleared and the Completable still completes.
        exoDownloadIndexWrapper.getStoppedIds()
                .map { it.toMediaId() }
                .filter { it.audiobookId == param.audiobookId }
                .forEach { exoDownloadServiceController.clearStopReason(it.uri) }
    }

}

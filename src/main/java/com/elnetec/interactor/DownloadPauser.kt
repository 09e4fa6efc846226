/*
 * Pauses every unfinished download that belongs to one audiobook. The index reader supplies
 * incomplete download ids, which are parsed into media ids and kept only when their audiobookId
 * matches the param; the controller then gets a stop reason for each matching URI.
 */
package com.elnetec.interactor

import com.elnetec.domain.feature.playback.exo.download.DownloadIndexReader
import com.elnetec.domain.feature.playback.exo.download.ExoDownloadController
import com.elnetec.bundle.toMediaId
import io.reactivex.Completable

class DownloadPauser(
    private val exoDownloadIndexWrapper: DownloadIndexReader,
    private val exoDownloadServiceController: ExoDownloadController
) : ProductCommand {

    override fun execute(param: PauseDownloadAudiobooksMediaParam): Completable {
        // Nothing runs until subscription. An exception from the reader or the controller ends the
        // Completable with an error, and URIs after the failing one are left untouched.
        return Completable.fromCallable {
            exoDownloadIndexWrapper.getIncompleteIds()
                .map {
                    it.toMediaId()
                }
                .filter { it.audiobookId == param.audiobookId }
                .map {
                    it.uri
                }
                .forEach {
                    // stop reason 1: paused by user
                    exoDownloadServiceController.setStopReason(it, 1)
                }
        }
    }
}

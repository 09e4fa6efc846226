/*
 * Exposes a Completable that, on subscribe, calls restoreDownloads and then resumeAll on the
 * download controller. An exception from either call fails the Completable.
 */
package com.elnetec.interactor

import com.elnetec.domain.feature.playback.exo.download.ExoDownloadController
import io.reactivex.Completable

class ResumeAllDownloadsCompletable(private val exoDownloadQueueController: ExoDownloadController) :
    LicenseRefreshInteractor {

    override fun provide(): Completable {
        return Completable.fromCallable {
            exoDownloadQueueController.restoreDownloads()
            exoDownloadQueueController.resumeAll()
        }
    }

}

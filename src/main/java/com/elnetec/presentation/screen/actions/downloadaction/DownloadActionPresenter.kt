/*
 * Extends the shared audiobook download presenter with pause and resume commands for the download
 * action view. The seven base dependencies pass straight through to the parent. The two extra
 * interactors serve only pauseDownloads and resumeDownloads, which the layout calls from its pause
 * and resume buttons.
 */
package com.elnetec.presentation.screen.actions.downloadaction

import com.elnetec.presentation.download.DownloadView
import com.elnetec.download.session.AudiobookMediaInfoProvider
import com.elnetec.interactor.AudiobookListQuery
import com.elnetec.interactor.DownloadQueueUseCase
import com.elnetec.interactor.LicenseRefreshInteractor
import com.elnetec.interactor.ProductCommand
import com.elnetec.interactor.RatingsFetcher
import com.elnetec.interactor.ResetPassInteractor
import com.elnetec.interactor.resume
import com.elnetec.interactor.pause as pauseDownload
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.ui.dialog.DialogView
import com.elnetec.presentation.download.AudiobookDownloadPresenter
import timber.log.Timber

class DownloadActionPresenter(
    private val pauseDownloadAudiobooksMediaInteractor: ProductCommand,
    private val resumeDownloadAudiobooksMediaInteractor: ResetPassInteractor,
    sp: NotificationEvents,
    mip: AudiobookMediaInfoProvider,
    dn: DialogView,
    gai: AudiobookListQuery,
    gri: RatingsFetcher,
    tdqi: LicenseRefreshInteractor,
    qdami: DownloadQueueUseCase
) : AudiobookDownloadPresenter<DownloadView>(
    sp,
    mip,
    dn,
    gai,
    gri,
    tdqi,
    qdami
) {
    fun pauseDownloads(audiobookId: String) {
        if (Timber.forest().size > 0) Timber.v("pauseClicked [audiobookId $audiobookId]")
        // pauseDownload is the imported pause extension under an alias; the command it builds runs
        // at once through execute().
        pauseDownloadAudiobooksMediaInteractor.pauseDownload(audiobookId).execute()
    }

    fun resumeDownloads(audiobookId: String) {
        if (Timber.forest().size > 0) Timber.v("resumeClicked [audiobookId $audiobookId]")
        // Mirrors pauseDownloads, using the resume extension on the second interactor.
        resumeDownloadAudiobooksMediaInteractor.resume(audiobookId).execute()
    }
}

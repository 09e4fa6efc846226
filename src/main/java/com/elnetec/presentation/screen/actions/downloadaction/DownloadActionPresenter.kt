package com.elnetec.presentation.screen.actions.downloadaction

import com.elnetec.download.session.AudiobookMediaInfoProvider
import com.elnetec.interactor.AudiobookListQuery
import com.elnetec.interactor.DownloadQueueUseCase
import com.elnetec.interactor.LicenseRefreshInteractor
import com.elnetec.interactor.ProductCommand
import com.elnetec.interactor.RatingsFetcher
import com.elnetec.interactor.ResetPassInteractor
import com.elnetec.interactor.ResumeDownloadAudiobooksUseCase
import com.elnetec.domain.interactor.pauseDownload
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.ui.dialog.DialogView
import com.elnetec.presentation.download.AudiobookDownloadPresenter

/**
 * Adds pause and resume for one audiobook on top of the shared download presenter. The other
 * constructor arguments are passed straight to the base class.
 */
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
) : AudiobookDownloadPresenter<Any>(
    sp,
    mip,
    dn,
    gai,
    gri,
    tdqi,
    qdami
) {
    fun pauseDownloads(audiobookId: String) {
        if (q.a.a.d().size > 0) q.a.a.g("pauseClicked [audiobookId $audiobookId]")
        // Runs the pause as a Completable through the base presenter.
        executeCompletable(pauseDownload(pauseDownloadAudiobooksMediaInteractor, audiobookId))
    }

    fun resumeDownloads(audiobookId: String) {
        if (q.a.a.d().size > 0) q.a.a.g("resumeClicked [audiobookId $audiobookId]")
        // Resumes all paused downloads of this audiobook, run the same way as the pause.
        executeCompletable(
            ResumeDownloadAudiobooksUseCase.resumeDownload(resumeDownloadAudiobooksMediaInteractor, audiobookId)
        )
    }
}

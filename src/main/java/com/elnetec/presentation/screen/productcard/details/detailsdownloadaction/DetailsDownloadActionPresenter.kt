/*
 * Adds details-screen behaviour on top of the shared audiobook download presenter. It records an
 * analytics click with the given tracking context after starting a download or a removal. After
 * the base handling of in-progress and unmet-requirements taps, it opens the actions dialog for
 * the details screen target. The rest of the download logic stays in the base class.
 */
package com.elnetec.presentation.screen.productcard.details.detailsdownloadaction

import com.elnetec.analytics.AppTracker
import com.elnetec.download.info.DownloadProgress
import com.elnetec.download.session.AudiobookMediaInfoProvider
import com.elnetec.interactor.AudiobookListQuery
import com.elnetec.interactor.DownloadQueueUseCase
import com.elnetec.interactor.LicenseRefreshInteractor
import com.elnetec.interactor.RatingsFetcher
import com.elnetec.presentation.download.AudiobookDownloadPresenter
import com.elnetec.ui.common.navigation.host.model.ScreenTarget
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.source.notification.type.TrackingContext
import com.elnetec.ui.dialog.DialogView

class DetailsDownloadActionPresenter(
    private val appTracker: AppTracker,
    sp: NotificationEvents,
    mip: AudiobookMediaInfoProvider,
    private val dialogNavigator: DialogView,
    gai: AudiobookListQuery,
    gri: RatingsFetcher,
    tdqi: LicenseRefreshInteractor,
    qdami: DownloadQueueUseCase
) :
    AudiobookDownloadPresenter<DetailsDownloadActionView>(sp, mip, dialogNavigator, gai, gri, tdqi, qdami) {
    fun startDownload(audiobookId: String, detailsSource: TrackingContext) {
        onDownloadClicked(audiobookId)
        appTracker.clickTbDownload(detailsSource)
    }

    fun resumeDownload(audiobookId: String, detailsSource: TrackingContext, downloadProgress: DownloadProgress) {
        // Despite its name, this runs the base removal flow and records a remove click.
        onRemoveClicked(audiobookId, downloadProgress)
        appTracker.clickTbRemove(detailsSource)
    }

    override fun onDownloadInProgressClicked(audiobookId: String) {
        // The base handling runs before the actions dialog opens, in this override and in the next
        // one.
        super.onDownloadInProgressClicked(audiobookId)
        dialogNavigator.showActions(audiobookId, ScreenTarget.DETAILS)
    }

    override fun onDownloadReqsNotMetClicked(audiobookId: String) {
        super.onDownloadReqsNotMetClicked(audiobookId)
        dialogNavigator.showActions(audiobookId, ScreenTarget.DETAILS)
    }
}

/*
 * Download status presenter for the progress indicator view; it adds nothing to
 * AudiobookDownloadPresenter.
 */
package com.elnetec.presentation.common.base.productlist.downloadprogress

import com.elnetec.presentation.download.DownloadView
import com.elnetec.interactor.AudiobookListQuery
import com.elnetec.interactor.DownloadQueueUseCase
import com.elnetec.interactor.LicenseRefreshInteractor
import com.elnetec.interactor.RatingsFetcher
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.download.session.AudiobookMediaInfoProvider
import com.elnetec.presentation.download.AudiobookDownloadPresenter
import com.elnetec.ui.dialog.DialogView

/**
 * Binds the shared download presenter to DownloadView and forwards all seven dependencies to it
 * unchanged, in the order they are received.
 */
class DownloadProgressPresenter(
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
)

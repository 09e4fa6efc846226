package com.elnetec.di.factory2

import com.elnetec.interactor.LicenseRefreshInteractor
import com.elnetec.di.interactor.trigger
import com.elnetec.download.connectivity.DownloadAllowance
import com.elnetec.download.info.DownloadPermission
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.subscriptions.DisposableBinder
import com.elnetec.util.bundle.applySchedulersCompletable

class DownloadManagerImpl(
        private val schedulers: NotificationEvents,
        private val downloadEnvironmentManager: DownloadAllowance,
        val triggerDownloadQueueInteractor: LicenseRefreshInteractor
) : DownloadManager2, DisposableBinder {

    override val disposablesMap = i.a.d<String, j.b.v.c>()

    /**
     * Only statuses equal to ALLOWED are meant to trigger the download queue. The resulting chain
     * is tied to this object through bind().
     */
    override fun pauseOnNoWifi() {
        downloadEnvironmentManager
                .observeDownloadAllowanceStatus()
                .E { it == DownloadPermission.ALLOWED }
                .K { triggerDownloadQueueInteractor.trigger() }
                .applySchedulersCompletable(schedulers)
                .bind()
    }
}

/*
 * Triggers the download queue whenever downloads become allowed. start() subscribes to the
 * download allowance status and keeps only ALLOWED values. For each one it runs the
 * license-refresh interactor's trigger() Completable, using schedulers taken from the injected
 * NotificationEvents, and hands the subscription to DisposableBinder.
 */
package com.elnetec.di.factory2

import com.elnetec.interactor.LicenseRefreshInteractor
import com.elnetec.interactor.trigger
import com.elnetec.download.connectivity.DownloadAllowance
import com.elnetec.download.info.DownloadPermission
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.subscriptions.DisposableBinder
import com.elnetec.bundle.applySchedulers as applySchedulersCompletable
import com.elnetec.subscriptions.DisposablesMap

class DownloadManagerImpl(
        private val schedulers: NotificationEvents,
        private val downloadEnvironmentManager: DownloadAllowance,
        val triggerDownloadQueueInteractor: LicenseRefreshInteractor
) : DownloadManager2, DisposableBinder {

    /**
     * DisposableBinder requires this class to supply this map, and start() uses that binder's
     * bind().
     */
    override val disposablesMap = DisposablesMap<String, io.reactivex.disposables.Disposable>()

    override fun start() {
        // Every ALLOWED emission, repeats included, starts another trigger(), and the filter drops
        // all other statuses. flatMapCompletable lets overlapping triggers run side by side.
        downloadEnvironmentManager
                .observeDownloadAllowanceStatus()
                .filter { it == DownloadPermission.ALLOWED }
                .flatMapCompletable { triggerDownloadQueueInteractor.trigger() }
                .applySchedulersCompletable(schedulers)
                .bind()
    }
}

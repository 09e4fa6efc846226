/*
 * Adds reconnect handling to the LCE flow. A false passed to onConnectivityChanged, which show
 * sends for every load not started by pull-to-refresh, starts a wait for a connection that then
 * refreshes the data.
 */
package com.elnetec.lce.presenter

import com.elnetec.source.notification.NotificationEvents
import com.elnetec.download.connectivity.DownloadAllowance
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView

/**
 * MVP presenter designed to support connectivity changes
 */
abstract class ConnectivityAwarePresenter<V : MvpLceView<M>, M>(
    sp: NotificationEvents,
    private val downloadEnvironmentManager: DownloadAllowance
) : LcePresenter<V, M>(sp) {

    override fun onConnectivityChanged(connected: Boolean) {
        if (!connected) {
            bindConnectivity(downloadEnvironmentManager)
        }
    }

}

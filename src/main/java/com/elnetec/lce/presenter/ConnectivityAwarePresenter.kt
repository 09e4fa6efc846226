package com.elnetec.lce.presenter

import com.elnetec.source.notification.NotificationEvents
import com.elnetec.download.connectivity.DownloadAllowance
import g.h.a.d.i.d

/**
 * MVP presenter designed to support connectivity changes
 */
abstract class ConnectivityAwarePresenter<V : d<M>, M>(
    sp: NotificationEvents,
    private val downloadEnvironmentManager: DownloadAllowance
) : LcePresenter<V, M>(sp) {

    /**
     * Only the false case acts: it binds a one-shot wait that ends in refreshData. show() also
     * calls this with its pullToRefresh flag.
     */
    override fun onConnectivityChanged(connected: Boolean) {
        if (!connected) {
            bindConnectivity(downloadEnvironmentManager)
        }
    }

}

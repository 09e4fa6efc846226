/*
 * Wires the download layer. It builds ExoPlayer's DownloadNotificationHelper and exposes the
 * charging, connectivity, download-allowance and download-notification implementations through
 * their interfaces. The helper posts to the channel id taken from NotificationChannel2.DOWNLOAD,
 * so that channel should exist before notifications are shown. The helper function creates a new
 * object on each call, while the bind functions pass their argument through unchanged.
 */
package com.elnetec.di.factory

import android.content.Context
import com.elnetec.download.connectivity.ChargingStateProvider
import com.elnetec.download.connectivity.ConnectivityChecker
import com.elnetec.download.connectivity.DownloadAllowance
import com.elnetec.download.connectivity.impl.ChargingStateReceiver
import com.elnetec.download.connectivity.impl.ConnectivityReceiver
import com.elnetec.download.connectivity.impl.DownloadAllowanceManager
import com.elnetec.notification.DownloadNotificationFactory
import com.elnetec.notification.DownloadNotifications
import com.elnetec.h.g.notification.NotificationChannel2
import com.google.android.exoplayer2.ui.DownloadNotificationHelper

object DownloadModule {

    fun createDownloadNotificationHelper(context: Context) = DownloadNotificationHelper(context, NotificationChannel2.DOWNLOAD.channelId)

    fun bindChargingStateProvider(impl: ChargingStateReceiver): ChargingStateProvider = impl
    fun bindConnectivityChecker(impl: ConnectivityReceiver): ConnectivityChecker = impl
    fun bindDownloadAllowance(impl: DownloadAllowanceManager): DownloadAllowance = impl
    fun bindDownloadNotificationFactory(impl: DownloadNotifications): DownloadNotificationFactory = impl
}

/*
 * Tells the user why playback stopped. Each method always asks the dialog navigator for the
 * matching dialog. When the app is not in the foreground, it also builds a stopped notification
 * from a localized message and posts it through the wrapper. Every post here uses the one
 * STOP_REASON_NOTIFICATION_ID. Only notifyNetworkError needs its message for both outputs; the
 * other methods resolve their string only inside the background branch.
 */
package com.elnetec.domain.feature.playback.notification

import android.content.Context
import com.elnetec.app.lifecycle.ForegroundState
import com.elnetec.notification.NotificationManagerWrapper
import com.elnetec.notification.StoppedNotificationFactory
import com.elnetec.lite.R
import com.elnetec.ui.dialog.DialogView

class NotifyingPlaybackAlerts constructor(private val context: Context,
                                          private val appForegroundStateHolder: ForegroundState,
                                          private val notificationManagerWrapper: NotificationManagerWrapper,
                                          private val stopReasonNotificationCreator: StoppedNotificationFactory,
                                          private val dialogNavigator: DialogView
): PlaybackAlerts {
    override fun notifyOtherDevicePlaying(audiobookName: String) {
        // The notification is posted only in the background. The dialog request below runs in both
        // cases.
        if (!appForegroundStateHolder.isForeground()) {
            // The audiobook name fills the format placeholder of the localized string.
            val message = String.format(context.getString(R.string.dialog_other_device_playing_now), audiobookName)
            stopReasonNotificationCreator.createStoppedNotification(message).let {
                notificationManagerWrapper.notify(STOP_REASON_NOTIFICATION_ID, it)
            }
        }
        dialogNavigator.showOtherDevicePlaying(audiobookName)
    }

    override fun notifyNetworkError() {
        // Resolved before the foreground check because the dialog shows this same text.
        val message = context.getString(R.string.error_ui_network)
        if (!appForegroundStateHolder.isForeground()) {
            stopReasonNotificationCreator.createStoppedNotification(message).let {
                notificationManagerWrapper.notify(STOP_REASON_NOTIFICATION_ID, it)
            }
        }
        dialogNavigator.showMessage(message)
    }

    override fun notifyAutoPauseResume() {
        if (!appForegroundStateHolder.isForeground()) {
            val message = context.getString(R.string.dialog_resume_after_auto_pause_title)
            stopReasonNotificationCreator.createStoppedNotification(message).let {
                notificationManagerWrapper.notify(STOP_REASON_NOTIFICATION_ID, it)
            }
        }
        // The resume dialog is requested even when the notification was already posted in the
        // background.
        dialogNavigator.showResumePlayback()
    }

    override fun notifyCorruptedFile(mediaUri: String) {
        if (!appForegroundStateHolder.isForeground()) {
            // The notification text comes from a fixed string and does not include mediaUri. Only
            // the dialog receives the URI.
            context.getString(R.string.dialog_redownload_corrupted_file_content).let { message ->
                stopReasonNotificationCreator.createStoppedNotification(message).let {
                    notificationManagerWrapper.notify(STOP_REASON_NOTIFICATION_ID, it)
                }
            }
        }
        // showDeleteMedia gets the URI of the corrupted media file, so the dialog can refer to
        // that file.
        dialogNavigator.showDeleteMedia(mediaUri)
    }

    override fun notifyNoLicense(audiobookId: String) {
        if (!appForegroundStateHolder.isForeground()) {
            context.getString(R.string.no_license_top_label).let { message ->
                stopReasonNotificationCreator.createStoppedNotification(message).let {
                    notificationManagerWrapper.notify(STOP_REASON_NOTIFICATION_ID, it)
                }
            }
        }
        // The audiobook id goes to the dialog only; the notification uses a fixed label string.
        dialogNavigator.showNoLicense(audiobookId, false)
    }

    companion object {
        /**
         * One ID is shared by every stop-reason notification posted from this class.
         */
        private const val STOP_REASON_NOTIFICATION_ID = 4137
    }
}

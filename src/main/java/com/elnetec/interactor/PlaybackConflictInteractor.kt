/*
 * Checks whether another device is playing for the signed-in user and, if so, stops local playback
 * and tells the user which audiobook is playing elsewhere. Anonymous users skip the server call
 * and complete at once.
 */
package com.elnetec.interactor

import com.elnetec.analytics.AppTracker
import com.elnetec.app.wiring.storage.UserSession
import com.elnetec.bundle.completedCompletable
import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.domain.feature.playback.MediaControls
import com.elnetec.domain.feature.playback.notification.PlaybackAlerts
import com.elnetec.network.api.ContentRepository

class PlaybackConflictInteractor(private val mainApiService: ContentRepository,
                                 private val playerController: MediaControls,
                                 private val stopReasonNotifierFeature: PlaybackAlerts,
                                 private val appPrefs: PlayerSettings,
                                 private val appTracker: AppTracker,
                                 private val userManager: UserSession) : LicenseActionInteractor {

    /**
     * Requires a stored user; a null user throws when provide is called rather than through the
     * Completable.
     */
    override fun provide() = userManager.getUser()!!.run {
        if (isAnonymous) completedCompletable()
        else {
            mainApiService.getPlayer2()
                    .doOnSuccess { player ->
                        val isAnotherDevice =
                                player.device_id != null && player.device_id != appPrefs.getDeviceId()
                        val isPlaying = player.audiobook_name != null

                        // Both conditions must hold: a device id that differs from this device's
                        // id, and a non-null audiobook name; a null device id never counts as
                        // another device.
                        if (isAnotherDevice && isPlaying) {
                            appTracker.playerStoppedByOtherDevice()

                            playerController.stop()
                            stopReasonNotifierFeature.notifyOtherDevicePlaying(player.audiobook_name!!)
                        }
                    }.ignoreElement()
        }
    }

}

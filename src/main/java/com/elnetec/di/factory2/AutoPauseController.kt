/*
 * Stops playback when the user goes inactive. ActivityTracker's active flag is watched, only false
 * values are kept, and a value acts only if playback is STARTED at that moment. On each such value
 * the controller logs, records an analytics event, stops the player and posts the auto-pause
 * notice. Nothing happens until start() subscribes, and each call to start() adds another
 * subscription.
 */
package com.elnetec.di.factory2

import com.elnetec.source.notification.NotificationEvents as SchedulersProvider
import com.elnetec.app.wiring.storage.ActivityTracker
import com.elnetec.analytics.AppTracker
import com.elnetec.domain.feature.playback.MediaControls
import com.elnetec.domain.feature.playback.PlayStateManager
import com.elnetec.domain.feature.playback.notification.PlaybackAlerts
import com.elnetec.domain.feature.playback.state.LegacyPlaybackState
import com.elnetec.bundle.execute
import timber.log.Timber

class AutoPauseController(
    private val schedulers: SchedulersProvider,
    private val userActivityDetector: ActivityTracker,
    private val playStateManager: PlayStateManager,
    private val playerController: MediaControls,
    private val stopReasonNotifier: PlaybackAlerts,
    private val appTracker: AppTracker
) : AutoPauseFeature {

    override fun start() {
        subscribeToInactivity()
    }

    fun subscribeToInactivity() {
        val source = userActivityDetector.observeActive()
            .filter(NotActiveFilter())
            .filter {
                // The state is read once when the inactivity value arrives, not observed, so a
                // later switch to STARTED while the user is still inactive does not trigger a
                // stop.
                playStateManager.getPlaybackState() == LegacyPlaybackState.STARTED
            }
            .doOnNext {
                Timber.d("autoPauseWhenInactive")
                appTracker.pausePlaybackUserInactivity()
                playerController.stop()
                stopReasonNotifier.notifyAutoPauseResume()
            }
        source.execute(schedulers)
    }

    private class NotActiveFilter : io.reactivex.functions.Predicate<Boolean> {
        override fun test(isUserActive: Boolean): Boolean {
            return !isUserActive
        }
    }
}

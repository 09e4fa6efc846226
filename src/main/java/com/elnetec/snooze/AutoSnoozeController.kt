/*
 * Applies auto-snooze when playback starts. start() subscribes to the play-state stream and keeps
 * only true values. For each start, when no snooze is active and auto-snooze settings exist, the
 * current time becomes milliseconds since local midnight. The checker then decides whether that
 * time is inside the window, and if so a predefined countdown snooze of the configured length is
 * set.
 */
package com.elnetec.snooze

import android.annotation.SuppressLint
import com.elnetec.bundle.subscribeWithLogs as subscribeObservableWithLogs
import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.domain.feature.playback.PlayStateManager
import java.util.Calendar

class AutoSnoozeController(

        private val snoozeFeature: SnoozeRepository,
        private val appPrefs: PlayerSettings,
        private val autoSnoozeConditionsChecker: AutoSnoozeChecker,
        private val playStateManager: PlayStateManager

) : AutoSnoozeFeature {

    override fun start() {

        observePlayState()
    }

    @SuppressLint("CheckResult")
    private fun observePlayState() {

        // Each call to start adds another subscription; the returned handle is not stored here.
        playStateManager.observeStarted()
                .filter { it }
                .subscribeObservableWithLogs({

                    val isSnoozed = snoozeFeature.snoozeState != null
                    val settings = appPrefs.autoSnooze

                    if (!isSnoozed && settings != null) {
                        checkAndSnooze(settings)
                    }
                })
    }

    private fun checkAndSnooze(settings: AutoSnoozeSettings) {

        val todayRealTimeinMillis = System.currentTimeMillis()
        // Calendar.getInstance uses the default time zone, so zeroing the fields gives local
        // midnight. At 08:30 local time the difference is 30,600,000 ms, which fits in an Int
        // because a day is 86,400,000 ms.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // milliseconds elapsed since local midnight
        val todayLogicalTimeInMillis = todayRealTimeinMillis - calendar.timeInMillis
        val isInsideSnoozeBounds = autoSnoozeConditionsChecker.isWithinSnoozeWindow(settings, todayLogicalTimeInMillis.toInt())

        if (isInsideSnoozeBounds) {

            val type = SnoozeOptionType.PREDEFINED_COUNTDOWN
            // The duration comes from a fresh read of appPrefs.autoSnooze rather than the settings
            // argument, and !! throws if it is null at that point.
            val snoozeTime = appPrefs.autoSnooze!!.snoozeTimeInMs
            val state = SnoozeOption(type, snoozeTime)
            snoozeFeature.setSnoozeState(state)
        }
    }
}

/*
 * Compares milliseconds since midnight with a begin/end window that may wrap past midnight.
 */
package com.elnetec.snooze

import com.elnetec.data.analytics.PlayerSettings

class AutoSnoozeCheckerImpl(appPrefs: PlayerSettings) : AutoSnoozeChecker {

    override fun isWithinSnoozeWindow(ass: AutoSnoozeSettings, timeOfDayInMs: Int): Boolean {

        val beginTimeOfDayInMs = ass.beginTimeOfDayInMs
        val endTimeOfDayInMs = ass.endTimeOfDayInMs

        // For a window such as 22:00–06:00, 23:00 is inside, while 12:00 and the two bounds
        // themselves are outside. Normal windows include both bounds, and equal bounds cover the
        // whole day.
        return when {

            // the window spans midnight
            beginTimeOfDayInMs > endTimeOfDayInMs ->
                timeOfDayInMs !in endTimeOfDayInMs..beginTimeOfDayInMs

            beginTimeOfDayInMs < endTimeOfDayInMs ->
                timeOfDayInMs in beginTimeOfDayInMs..endTimeOfDayInMs

            else -> true
        }
    }
}

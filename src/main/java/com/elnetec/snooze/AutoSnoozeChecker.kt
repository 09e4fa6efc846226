/*
 * Tests whether a time of day lies in an auto-snooze window.
 */
package com.elnetec.snooze

interface AutoSnoozeChecker {

    fun isWithinSnoozeWindow(settings: AutoSnoozeSettings, timeOfDayInMs: Int): Boolean
}

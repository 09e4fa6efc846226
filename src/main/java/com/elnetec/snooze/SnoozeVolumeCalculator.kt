/*
 * Contract deciding when the snooze volume fades and how loud it plays.
 */
package com.elnetec.snooze

interface SnoozeVolumeCalculator {
    fun isWithinThreshold(timeInMs: Int, countdownLeftInMs: Int): Boolean
    fun calculateVolume(timeInMs: Int, countdownLeftInMs: Int): Float
}

package com.elnetec.snooze

/**
 * Example: for 600000 ms, fading starts at 120000 ms left.
 */
private const val TIME_WITHIN_VOLUME_THRESHOLD = 0.2f
private const val MAX_VOLUME = 3f
/**
 * Within that window the volume falls from 1.0 (0.2 × 2.5 + 0.5) to 0.5 when nothing is left.
 */
private const val BASE_VOLUME = .5f

class DefaultSnoozeVolumeCalculator : SnoozeVolumeCalculator {
    override fun isWithinThreshold(timeInMs: Int, countdownLeftInMs: Int) =
            countdownLeftInMs <= timeInMs * TIME_WITHIN_VOLUME_THRESHOLD

    // scales linearly with the share of the countdown that is left
    override fun calculateVolume(timeInMs: Int, countdownLeftInMs: Int) =
            countdownLeftInMs / timeInMs.toFloat() * (MAX_VOLUME - BASE_VOLUME) + BASE_VOLUME
}

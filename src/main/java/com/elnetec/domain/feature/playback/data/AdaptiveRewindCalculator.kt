/*
 * Turns a playback position into the position to resume from. The rewind is a fixed number of
 * seconds from the player setting, or, when that setting is -1, a step that grows with the time
 * since the saved progress was created. The result is clamped at zero.
 */
package com.elnetec.domain.feature.playback.data

import com.elnetec.cache.store.PlayProgressStore
import com.elnetec.data.analytics.PlayerSettings

class AdaptiveRewindCalculator(private val   playProgressStore: PlayProgressStore,
                               private val appPrefs: PlayerSettings
): RewindCalculator {
    // the longer since the progress was saved, the further playback rewinds
    private fun rewindForElapsed(elapsed: Long) = when (elapsed) {
        in RANGE_SECONDS -> 2000
        in RANGE_TENS_OF_SECONDS -> 5000
        in RANGE_MINUTES -> 15000
        in RANGE_HOURS -> 30000
        else -> 0
    }

    override fun calculateRewind(audiobookId: String, position: Int): Int {
        val rewindMillis = if (appPrefs.getAutoRewindTimeInS() != -1) {
            appPrefs.getAutoRewindTimeInS() * 1000
        } else {
            val playProgress = playProgressStore.get(audiobookId)
            val lastPlayedTime = playProgress?.createdAt?.time ?: 0L
            // Elapsed time under 5 s, or past the top of RANGE_HOURS (about 24.8 days), gives 0.
            // With no saved progress, elapsed is the whole epoch time, so the rewind is also 0.
            val elapsedMillis = System.currentTimeMillis() - lastPlayedTime
            rewindForElapsed(elapsedMillis)
        }
        // Example: position 20000 with 30 s elapsed falls in RANGE_TENS_OF_SECONDS and returns
        // 15000.
        return Math.max(position - rewindMillis, 0)
    }

    companion object {
        private val RANGE_SECONDS = 5000 until 10000
        private val RANGE_TENS_OF_SECONDS = 10000 until 60000
        private val RANGE_MINUTES = 60000 until 3600000
        private val RANGE_HOURS = 3600000 until Int.MAX_VALUE
    }
}

/*
 * Gives the position to resume an audiobook from, given its current position.
 */
package com.elnetec.domain.feature.playback.data

interface RewindCalculator {
    fun calculateRewind(audiobookId: String, position: Int): Int
}

package com.elnetec.domain.feature.playback

/**
 * Default [PhaseResolver] implementation using absolute positions.
 *
 * Logic:
 * 1. If position >= duration → [PlaybackPhase.COMPLETED]
 * 2. If position < introStopsAt → [PlaybackPhase.INTRO]
 * 3. If position > outroStartsAt → [PlaybackPhase.OUTRO]
 * 4. Otherwise → [PlaybackPhase.CONTENT]
 */
class DefaultPhaseResolver : PhaseResolver {

    override fun resolvePhase(
        positionMs: Int,
        durationMs: Int,
        introStopsAtMs: Int?,
        outroStartsAtMs: Int?
    ): PlaybackPhase {
        return when {
            // Checked first, so a finished position is COMPLETED even inside an intro or outro.
            positionMs >= durationMs -> PlaybackPhase.COMPLETED
            // With no intro, -1 leaves INTRO for negative positions only.
            positionMs < (introStopsAtMs ?: -1) -> PlaybackPhase.INTRO
            // Strictly after the outro start; a position equal to it is CONTENT.
            outroStartsAtMs != null && positionMs > outroStartsAtMs -> PlaybackPhase.OUTRO
            else -> PlaybackPhase.CONTENT
        }
    }
}

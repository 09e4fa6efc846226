package com.elnetec.domain.feature.playback

/**
 * Resolves [PlaybackPhase] based on absolute position and intro/outro markup boundaries.
 *
 * Default implementation: [DefaultPhaseResolver].
 */
interface PhaseResolver {
    /**
     * Determine playback phase for the given absolute position.
     *
     * @param positionMs current playlist position in milliseconds
     * @param durationMs total item duration in milliseconds
     * @param introStopsAtMs absolute end of intro, or null if no intro
     * @param outroStartsAtMs absolute start of outro, or null if no outro
     * @return current [PlaybackPhase]
     */
    fun resolvePhase(
        positionMs: Int,
        durationMs: Int,
        introStopsAtMs: Int?,
        outroStartsAtMs: Int?
    ): PlaybackPhase
}

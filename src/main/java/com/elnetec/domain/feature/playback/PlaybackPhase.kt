package com.elnetec.domain.feature.playback

/**
 * Phase of playback relative to book markup.
 *
 * - [INTRO] — currently playing the intro preroll
 * - [CONTENT] — currently between intro and outro (main content)
 * - [OUTRO] — currently playing the outro postroll
 * - [COMPLETED] — item has finished playing entirely
 */
enum class PlaybackPhase {
    /**
     * Listed in position order; DefaultPhaseResolver checks COMPLETED before the others.
     */
    INTRO,
    CONTENT,
    OUTRO,
    COMPLETED
}

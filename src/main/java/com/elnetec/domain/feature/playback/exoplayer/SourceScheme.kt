/*
 * Maps each locator kind to the URI scheme text written in locator strings.
 */
package com.elnetec.domain.feature.playback.exoplayer

enum class SourceScheme(val serialized: String) {
    DASH("widevinedash"),
    AUDIO_FILES("audiofiles"),
    TRACKS("tracks")
}

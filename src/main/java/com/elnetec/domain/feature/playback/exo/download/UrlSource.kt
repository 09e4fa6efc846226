/*
 * Sealed subgroup of playback sources, each of which exposes a manifest URL.
 */
package com.elnetec.domain.feature.playback.exo.download

sealed class UrlSource : PlaybackSource() {
    abstract val manifestUrl: String
}

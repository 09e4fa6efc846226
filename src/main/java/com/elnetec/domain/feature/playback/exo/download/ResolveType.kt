package com.elnetec.domain.feature.playback.exo.download

/**
 * Decides which link the resolver uses: linkFile or linkStream.
 */
enum class ResolveType {
    /**
     * Resolve url for download
     */
    FOR_DOWNLOADER,
    /**
     * Resolve url for immediate play
     */
    FOR_PLAYER
}

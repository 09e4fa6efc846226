/*
 * Holds the query and optional MediaStore extras of a play-from-search request.
 */
package com.elnetec.domain.feature.playback.repository

data class VoiceSearch(
    val query: String? = null,
    val mediaFocus: String? = null,
    val album: String? = null,
    val artist: String? = null,
    val playList: String? = null
)

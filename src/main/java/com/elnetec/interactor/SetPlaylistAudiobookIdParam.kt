/*
 * Playlist request parameters; only timeInS may be null.
 */
package com.elnetec.interactor

data class SetPlaylistAudiobookIdParam(
    val audiobookId: String,
    val autoPlay: Boolean,
    val autoShowPlayer: Boolean,
    val timeInS: Int?,
    val skipIntro: Boolean,
)

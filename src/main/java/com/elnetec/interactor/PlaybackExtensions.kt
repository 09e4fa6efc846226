/*
 * Shorthand that builds CreatePlaylistParam and executes the playlist query. forceRefresh defaults
 * to false and is passed on as forceRefreshMedia.
 */
package com.elnetec.interactor

import com.elnetec.domain.feature.playback.playlist.Playlist
import io.reactivex.Single

fun PlaybackQuery2.create(
    audiobookId: String,
    forceRefresh: Boolean = false
): Single<Playlist> {
    return execute(
        CreatePlaylistParam(
            audiobookId = audiobookId,
            forceRefreshMedia = forceRefresh
        )
    )
}

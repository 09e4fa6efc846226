/*
 * Contract for producing a playlist from one plus media URIs named for removal.
 */
package com.elnetec.di.media

import com.elnetec.domain.feature.playback.playlist.Playlist

interface PlaylistReducer {
    fun reduce(playlist: Playlist, mediaUrisToRemove: List<String>): Playlist
}

package com.elnetec.domain.feature.playback

import com.elnetec.domain.feature.playback.playlist.Playlist

/**
 * Suspend hooks for a changed playlist. updatePlaybackState also takes the playback state.
 */
interface PlaylistUpdater {

  suspend fun updateMetadata(playlist: Playlist)

  suspend fun updatePlaybackState(state: Int, playlist: Playlist?)

}

package com.elnetec.domain.feature.playback

import com.elnetec.domain.feature.playback.playlist.Playlist

/**
 * Suspend hooks for a changed playlist. updateItemAt also takes an index.
 */
interface PlaylistUpdater {

  suspend fun updateItem(playlist: Playlist)

  suspend fun updateItemAt(index: Int, playlist: Playlist)

}

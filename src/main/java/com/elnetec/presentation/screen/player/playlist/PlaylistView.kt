package com.elnetec.presentation.screen.player.playlist

import com.elnetec.domain.feature.playback.playlist.Playlist
import g.h.a.d.f_2

interface PlaylistView : f_2 {
    /**
     * position is the current marker's index, used directly as the list position.
     */
    fun scrollToMarker(position: Int)

    fun showPlaylist(audiobookId: String, playlist: Playlist)

    fun setReducedHeaderVisible(visible: Boolean)
}

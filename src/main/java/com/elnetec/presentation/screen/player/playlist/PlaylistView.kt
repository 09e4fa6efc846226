/*
 * The presenter drives the playlist screen through this contract: load a playlist, scroll to a
 * marker, toggle the reduced header.
 */
package com.elnetec.presentation.screen.player.playlist

import com.elnetec.domain.feature.playback.playlist.Playlist
import com.hannesdorfmann.mosby3.mvp.MvpView

interface PlaylistView : MvpView {
    fun scrollToMarker(position: Int)

    fun showPlaylist(audiobookId: String, playlist: Playlist)

    fun setReducedHeaderVisible(visible: Boolean)
}

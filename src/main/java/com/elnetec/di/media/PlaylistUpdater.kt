/*
 * Contract for rebuilding an audiobook's playlist or adding it to the current one.
 */
package com.elnetec.di.media

interface PlaylistUpdater {
    fun addAudiobookToPlaylist(audiobookId: String)
    fun recreatePlaylist(audiobookId: String, deleteMedia: Boolean)
}

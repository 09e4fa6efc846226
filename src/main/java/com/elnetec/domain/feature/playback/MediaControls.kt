/*
 * Lists the transport commands a UI can send to the playback service, including the play/pause
 * toggle and jumps.
 */
package com.elnetec.domain.feature.playback

interface MediaControls {
    fun streamingLostAllowance()

    fun setPositionInPlaylist(positionInMs: Int)

    fun playPause()

    fun jumpForward()

    fun jumpBack()

    fun previous()

    fun next()

    fun play()

    fun pause()

    fun stop()

    fun setVolume(volume: Float)
}

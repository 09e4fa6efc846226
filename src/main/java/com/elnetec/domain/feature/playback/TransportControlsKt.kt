/*
 * TransportControls extensions that send the custom actions
 * PlaybackMediaSessionCallback.onCustomAction matches; action names and extra keys must equal
 * those strings exactly. Each call sends a new non-null Bundle, which the callback's extras!!
 * relies on.
 */
package com.elnetec.domain.feature.playback

import android.os.Bundle
import android.support.v4.media.session.MediaControllerCompat

internal fun MediaControllerCompat.TransportControls.forcedNext() {
  sendCustomAction("forced_next", Bundle())
}

internal fun MediaControllerCompat.TransportControls.forcedPrevious() {
  sendCustomAction("forced_previous", Bundle())
}

internal fun MediaControllerCompat.TransportControls.jumpBack() {
  sendCustomAction("jump_back", Bundle())
}

internal fun MediaControllerCompat.TransportControls.jumpForward() {
  sendCustomAction("jump_forward", Bundle())
}

internal fun MediaControllerCompat.TransportControls.playPause() {
  sendCustomAction("play_pause", Bundle())
}

/**
 * The milliseconds value is applied as-is by the callback, without the marker offset that onSeekTo
 * adds.
 */
internal fun MediaControllerCompat.TransportControls.setPositionInPlaylist(position: Int) {
  sendCustomAction("set_position_in_playlist", Bundle().apply {
    putInt("set_position_in_playlist_extra_position_in_ms", position)
  })
}



/**
 * The volume is passed through without any range check here.
 */
internal fun MediaControllerCompat.TransportControls.setVolume(volume: Float) {
  sendCustomAction("set_volume", Bundle().apply {
    putFloat("set_volume_extra_volume", volume)
  })
}

internal fun MediaControllerCompat.TransportControls.streamingLostAllowance() {
  sendCustomAction("streaming_lost_allowance", Bundle())
}

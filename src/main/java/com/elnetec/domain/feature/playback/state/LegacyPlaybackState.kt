/*
 * Maps three coarse playback states to the matching PlaybackStateCompat integer codes used by
 * media sessions.
 */
package com.elnetec.domain.feature.playback.state

import android.support.v4.media.session.PlaybackStateCompat

enum class LegacyPlaybackState(val playbackStateCompat: Int) {
    STARTED(PlaybackStateCompat.STATE_PLAYING),
    PAUSED(PlaybackStateCompat.STATE_PAUSED),
    STOPPED(PlaybackStateCompat.STATE_STOPPED)
}

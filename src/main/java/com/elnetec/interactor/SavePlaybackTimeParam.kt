/*
 * Parameter wrapping the PlaybackTime that SavePlaybackTimeInteractor stores and may sync.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.PlaybackTime

data class SavePlaybackTimeParam(val playbackTime: PlaybackTime)

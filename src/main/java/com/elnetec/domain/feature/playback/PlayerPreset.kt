package com.elnetec.domain.feature.playback

/**
 * playbackSpeed is read each time PlaybackSessionUpdater publishes playback state.
 */
interface PlayerPreset {
    fun getAutoPlay(): j.b.k<Boolean>

    val playbackSpeed: Float

    val skipInterval: Int

    val seekStep: Int

    fun getSkipSilence(): j.b.k<Boolean>

    fun getVolume(): j.b.k<Float>
}

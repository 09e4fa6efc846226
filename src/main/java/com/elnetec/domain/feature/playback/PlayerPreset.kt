/*
 * Exposes player settings: playback speed, skip interval and seek step, plus observable speed,
 * skip-silence and volume-boost values.
 */
package com.elnetec.domain.feature.playback

import io.reactivex.Observable

interface PlayerPreset {
    fun observePlaybackSpeed(): Observable<Float>

    val playbackSpeed: Float

    val skipInterval: Int

    val seekStep: Int

    fun observeSkipSilence(): Observable<Boolean>

    fun observeVolumeBoost(): Observable<Boolean>
}

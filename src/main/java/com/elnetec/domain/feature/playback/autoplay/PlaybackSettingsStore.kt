/*
 * Exposes player settings through the PlayerPreset interface, reading seek step, skip interval and
 * playback speed from PlayerSettings again on every access.
 */
package com.elnetec.domain.feature.playback.autoplay

import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.domain.feature.playback.PlayerPreset
import io.reactivex.Observable

class PlaybackSettingsStore(private val appPrefs: PlayerSettings) : PlayerPreset {

    /**
     * The three observables are fetched once, when the store is built, so every observe call hands
     * back that same instance instead of asking the settings again.
     */
    private val playbackSpeedObservable = appPrefs.observePlaybackSpeed()
    private val skipSilenceObservable = appPrefs.observeSkipSilence()
    private val volumeBoostObservable = appPrefs.observeVolumeBoost()

    /**
     * seekStep maps to the jump-back time and skipInterval to the jump-forward time, both in
     * seconds.
     */
    override val seekStep: Int
        get() = appPrefs.getJumpBackTimeInS()

    override val playbackSpeed: Float
        get() = appPrefs.playbackSpeed

    override fun observePlaybackSpeed(): Observable<Float> {
        return playbackSpeedObservable
    }

    override fun observeSkipSilence(): Observable<Boolean> {
        return skipSilenceObservable
    }

    override fun observeVolumeBoost(): Observable<Boolean> {
        return volumeBoostObservable
    }

    override val skipInterval: Int
        get() = appPrefs.getJumpForwardTimeInS()
}

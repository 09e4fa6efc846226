package com.elnetec.domain.feature.playback.autoplay

import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.domain.feature.playback.PlayerPreset
import j.b.k_2

/**
 * Exposes player settings read from PlayerSettings; plain values are re-read on every access.
 */
class PlaybackSettingsStore(private val appPrefs: PlayerSettings) : PlayerPreset {

    /**
     * Observables are obtained once at construction, so every observe call returns the same
     * instance.
     */
    private val playbackSpeedObservable = appPrefs.observePlaybackSpeed()
    private val skipSilenceObservable = appPrefs.observeNotifications()
    private val volumeBoostObservable = appPrefs.observeSoundEnabled()

    override val seekStep: Int
        get() = appPrefs.count

    override val playbackSpeed: Float
        get() = appPrefs.playbackSpeed

    override fun observeVolume(): k_2<Float> {
        return playbackSpeedObservable
    }

    override fun observeSkipSilence(): k_2<Boolean> {
        return skipSilenceObservable
    }

    override fun observeAutoPlay(): k_2<Boolean> {
        return volumeBoostObservable
    }

    override val skipInterval: Int
        get() = appPrefs.selectedTab
}

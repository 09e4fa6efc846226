/*
 * Combines a volume factor per VolumeType into one player volume. setVolume and reset change one
 * factor and push the product of all factors into a BehaviorRelay, and the subscription made in
 * init passes each new value to MediaControls.setVolume. For example, SNOOZE at 0.5 and
 * ENDING_SAMPLE at 0.4 give 0.2.
 */
package com.elnetec.domain.feature.playback.controller

import com.elnetec.subscriptions.DisposablesMap
import com.elnetec.subscriptions.DisposableBinder
import com.elnetec.domain.feature.playback.MediaControls
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.disposables.Disposable
import timber.log.Timber

class PlaybackVolumeManager(
        private val playerController: MediaControls
): VolumeControl, DisposableBinder {

    override val disposablesMap = DisposablesMap<String, Disposable>()

    private val volumeRelay = BehaviorRelay.createDefault<Float>(1f)
    /**
     * Every enum value starts at 1f, so the map is never empty, which reduce needs, and an unset
     * type leaves the product unchanged.
     */
    private val volumeByType = mutableMapOf<VolumeType, Float>(*VolumeType.values().map { it to 1f }.toTypedArray())

    init {
        // The relay's default 1f is delivered at once, so the player is set to 1f when this object
        // is built. Repeated equal products are skipped.
        volumeRelay.distinctUntilChanged().bindNext {
            if (Timber.forest().size > 0) {
                Timber.i("setting volume [volume: $it]")
            }
            playerController.setVolume(it)
        }
    }

    override fun setVolume(type: VolumeType, percent: Float) {
        if (Timber.forest().size > 0) {
            Timber.i("setVolume [type: $type] [percent: $percent]")
        }
        volumeByType[type] = percent
        updateVolume()
    }

    override fun reset(type: VolumeType) {
        if (Timber.forest().size > 0) {
            Timber.i("reset [type: $type]")
        }
        volumeByType[type] = 1f
        updateVolume()
    }

    // The effective volume is the product of the volumes set for every type.
    private fun updateVolume() {
        volumeRelay.accept(
                volumeByType.values.reduce { acc, volume -> acc * volume }
        )
    }

}

/*
 * Lowers the ENDING_SAMPLE volume as an unlicensed playlist nears the end of its sample. The start
 * method follows the relay's isFullLicense flag. When the flag is true, fadeOutNow cancels any
 * fade subscription and resets the volume. When it is false, a second subscription on the same
 * relay maps each position to a fade volume. That subscription then calls setVolume whenever the
 * volume changes. Both paths share FADE_OUT_SUB_ID in disposablesMap.
 */
package com.elnetec.di.factory2

import com.elnetec.source.notification.NotificationEvents
import com.elnetec.subscriptions.DisposableBinder
import com.elnetec.source.relay.OptionalStateRelay
import com.elnetec.domain.feature.playback.controller.VolumeControl
import com.elnetec.domain.feature.playback.controller.VolumeType
import com.elnetec.domain.feature.playback.playlist.Playlist
import com.elnetec.bundle.applySchedulers as applySchedulersFlowable
import com.elnetec.bundle.filterAndMapOptional as unwrapOptionalFlowable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import kotlin.math.pow
import com.elnetec.subscriptions.DisposablesMap

class VolumeFader(
    private val schedulersProvider: NotificationEvents,
    private val playedPlaylist: OptionalStateRelay.PlaybackStateRelay,
    private val volumeManager: VolumeControl
) : FadeOutTask, DisposableBinder {
    /**
     * FADE_OUT_SUB_ID is the entry here that fadeOutNow unsubscribes.
     */
    override val disposablesMap: DisposablesMap<String, Disposable> = DisposablesMap()

    // Full license: drop the fade; otherwise follow the playlist and fade towards the sample's end.
    override fun start() {
        playedPlaylist.flow().unwrapOptionalFlowable()
            .map(EndedPredicate)
            .distinctUntilChanged()
        .applySchedulersFlowable(schedulersProvider)
        .bindNext { ended: Boolean ->
            when (ended) {
                true -> fadeOutNow()
                false -> subscribePlaylistToFadeOut()
            }
        }
    }

    // Quadratic fade over the last FADE_OUT_DURATION_MS before the sample ends.
    private fun calculateFadeVolume(playlist: Playlist): Float {
        // Clamped at 0, so a position past the sample end gives volume 0.
        val msUntilEnd = Math.max(0, playlist.sampleDurationInMs - playlist.positionInMs)
        return if (msUntilEnd <= FADE_OUT_DURATION_MS) {
            // Example: with 5000 ms left, x is 15000/20000 = 0.75, so the volume is 1 − 0.5625 =
            // 0.4375. With 20000 ms left the volume is 1, and with 0 ms left it is 0.
            val x = (FADE_OUT_DURATION_MS - msUntilEnd).toFloat() / FADE_OUT_DURATION_MS
            1f - x.pow(2)
        } else 1f
    }

    private fun fadeOutNow() {
        // Cancelling first stops the fade stream from setting the volume again after the reset.
        unsubscribe(FADE_OUT_SUB_ID)
        volumeManager.reset(VolumeType.ENDING_SAMPLE)
    }

    private fun subscribePlaylistToFadeOut() {
        playedPlaylist.flow().unwrapOptionalFlowable()
            .map { playlist: Playlist -> calculateFadeVolume(playlist) }
            .distinctUntilChanged()
            .bind(
                onNext = { volume: Float ->
                    if (timber.log.Timber.forest().size > 0) {
                        timber.log.Timber.d("subscribePlaylistToFadeOut [volume: $volume]")
                    }
                    volumeManager.setVolume(VolumeType.ENDING_SAMPLE, volume)
                },
                subId = FADE_OUT_SUB_ID
            )
    }

    /**
     * Returns isFullLicense, and true sends start to fadeOutNow.
     */
    private object EndedPredicate : Function<Playlist, Boolean> {
        override fun apply(playlist: Playlist): Boolean {
            return playlist.isFullLicense
        }
    }

    companion object {
        /**
         * The fade window in milliseconds. It is also the divisor in calculateFadeVolume.
         */
        private const val FADE_OUT_DURATION_MS = 20_000
        private const val FADE_OUT_SUB_ID = "fade_out_sub_id"
    }
}

/*
 * Fades the snooze volume near the end of a countdown and lets a shake resume playback, driven by
 * SnoozeRepository streams. start subscribes to the snooze count. A positive count binds the
 * fading and shake streams, -1 drops them and resets the snooze volume, and 0 resets the volume
 * and opens a ten-second shake window before dropping them. Streams are bound under the string ids
 * in the companion, and a stream is bound again only when isSubscribed reports nothing under its
 * id. Neither stream is bound while the shake to reset snooze preference is off.
 */
package com.elnetec.snooze

import android.annotation.SuppressLint
import com.elnetec.bundle.filterAndMapOptional as unwrapOptionalObservable
import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.domain.feature.playback.MediaControls
import com.elnetec.domain.feature.playback.controller.VolumeControl
import com.elnetec.domain.feature.playback.controller.VolumeType
import com.elnetec.source.notification.ActiveStatus
import com.elnetec.subscriptions.DisposableBinder
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Predicate
import java.util.concurrent.TimeUnit
import timber.log.Timber
import com.elnetec.subscriptions.DisposablesMap

class SnoozeController(
        val appPrefs: PlayerSettings,
        private val shakeDetector: ActiveStatus,
        val snoozeFeature: SnoozeRepository,
        val snoozeVolumeCalculator: SnoozeVolumeCalculator,
        val playerController: MediaControls,
        val volumeManager: VolumeControl)
    : SnoozeContract, DisposableBinder {

    /**
     * Keyed by the sub ids declared in the companion object.
     */
    override val disposablesMap: DisposablesMap<String, Disposable> = DisposablesMap()
    /**
     * Keeps only countdown options for the fading stream.
     */
    private object SnoozeCountdownFilter : Predicate<SnoozeOption> {
        override fun test(it: SnoozeOption) = it.type.isCountdown
    }

    /**
     * The same countdown test, applied to the shake stream.
     */
    private object ShakeCountdownFilter : Predicate<SnoozeOption> {
        override fun test(it: SnoozeOption) = it.type.isCountdown
    }

    /**
     * Pairs the latest countdown option with the latest count, so both reach the threshold check
     * together.
     */
    private object SnoozeCountdownZipper : BiFunction<SnoozeOption, Int, Pair<SnoozeOption, Int>> {
        override fun apply(snoozeOption: SnoozeOption, countdownLeftInMs: Int) = snoozeOption to countdownLeftInMs
    }


    /**
     * The Unit side is a shake event, so only the option is used downstream.
     */
    private object SnoozeUnitZipper : BiFunction<SnoozeOption, Unit, Pair<SnoozeOption, Unit>> {
        override fun apply(snoozeOption: SnoozeOption, countdownLeftInMs: Unit) = snoozeOption to countdownLeftInMs
    }

    @SuppressLint("CheckResult")
    private fun observeSnoozeOption() {
        // positive: countdown running, -1: stop everything, 0: allow a shake for a short while
        snoozeFeature.observeSnoozeCount().bind(onNext = { playedOnce ->
            when {
                // Runs on every positive count, so the id checks inside stop it from binding the
                // same stream twice.
                playedOnce > 0 -> observeVolume()
                playedOnce == -1 -> {
                    disposeSubscriptions()
                    volumeManager.reset(VolumeType.SNOOZE)
                }
                playedOnce == 0 -> {
                    startShakeTimeout()
                    volumeManager.reset(VolumeType.SNOOZE)
                }
            }
        })
    }

    private fun startShakeTimeout() {
        // When the timer fires, both streams are dropped, so a shake after count 0 can only resume
        // playback within these ten seconds.
        Observable.timer(10L, TimeUnit.SECONDS).bind(subId = SHAKE_TIMEOUT_SUB_ID, onNext = {
            disposeSubscriptions()
        })
    }

    private fun disposeSubscriptions() {
        prepareSubscription(SHAKE_SUB_ID)
        prepareSubscription(LOWER_VOLUME_SUB_ID)
    }

    private fun observeVolume() {
        // With shake to reset snooze off, there is neither fading nor shake resume.
        if (appPrefs.isShakeToResetSnooze().not()) return

        // With DefaultSnoozeVolumeCalculator and a 60000 ms option, fading starts at 12000 ms
        // left, which gives 12000/60000*2.5+0.5 = 1.0. At 6000 ms left the volume is 0.75. A
        // countdown option must carry timeInMs, since it is unwrapped with !!.
        if (isSubscribed(LOWER_VOLUME_SUB_ID).not()) {
            Observable.combineLatest(
                    snoozeFeature
                            .observeSnoozeState()
                            .unwrapOptionalObservable()
                            .filter(SnoozeCountdownFilter),
                    snoozeFeature.observeSnoozeCount(),
                    SnoozeCountdownZipper)
                    .filter { (snoozeOption, countdownLeftInMs) ->
                        snoozeVolumeCalculator.isWithinThreshold(snoozeOption.timeInMs!!, countdownLeftInMs)
                    }
                    .map { (snoozeOption, countdownLeftInMs) ->
                        snoozeVolumeCalculator.calculateVolume(snoozeOption.timeInMs!!, countdownLeftInMs)
                    }.bind(subId = LOWER_VOLUME_SUB_ID, onNext = { volume ->
                if (Timber.forest().isNotEmpty()) {
                    Timber.v("current volume, $volume")
                }
                volumeManager.setVolume(VolumeType.SNOOZE, volume)
            })
        }
        if (isSubscribed(SHAKE_SUB_ID).not()) {
            // Each shake is paired with the latest countdown option; shake to reset snooze is
            // checked again per shake because it can change after binding.
            Observable.combineLatest(
                    snoozeFeature
                            .observeSnoozeState()
                            .unwrapOptionalObservable()
                            .filter(ShakeCountdownFilter),
                    shakeDetector.changes(),
                    SnoozeUnitZipper).bind(onNext = { (snoozeOption, _) ->
                if (appPrefs.isShakeToResetSnooze().not()) return@bind
                if (snoozeFeature.getSnoozeCount() == 0) {
                    if (Timber.forest().isNotEmpty()) {
                        Timber.v("Shake detected, resuming playback")
                    }
                    // Playback resumes only inside the count-0 window. Otherwise the shake just
                    // writes the option back through setSnoozeState.
                    playerController.play()
                }
                snoozeFeature.setSnoozeState(snoozeOption)
            }, subId = SHAKE_SUB_ID)
        }
    }

    /**
     * Entry point, and nothing is observed until it is called.
     */
    override fun start() {
        if (Timber.forest().isNotEmpty()) {
            Timber.v("startWorking")
        }
        observeSnoozeOption()
    }

    /**
     * Subscription ids passed to bind and isSubscribed.
     */
    companion object {
        const val SHAKE_SUB_ID = "shake_sub_id"
        const val LOWER_VOLUME_SUB_ID = "lower_volume_sub_id"
        const val SHAKE_TIMEOUT_SUB_ID = "shake_timeout_sub_id"
    }
}

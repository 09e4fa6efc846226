/*
 * While playback is STARTED, reports the current audiobook as playing and schedules a periodic
 * check for other devices playing; the schedule is cancelled when playback leaves STARTED. App
 * config and playback state are combined and the played audiobook id is attached. An optional
 * startPlayback call follows, and the resulting state decides between scheduling and cancelling.
 */
package com.elnetec.di.factory2

import com.elnetec.source.notification.NotificationEvents as SchedulersProvider
import com.elnetec.source.notification.TaskScheduler
import com.elnetec.interactor.AppConfigLoader
import com.elnetec.interactor.LicenseActionInteractor
import com.elnetec.interactor.GetAppConfigParam
import com.elnetec.source.relay.OptionalStateRelay.PlaybackStateRelay
import com.elnetec.data.memory.entity.AppConfig
import com.elnetec.domain.feature.playback.PlayStateManager
import com.elnetec.domain.feature.playback.playlist.Playlist
import com.elnetec.domain.feature.playback.state.LegacyPlaybackState
import com.elnetec.network.api.ContentRepository as MainApiService
import com.elnetec.bundle.applySchedulers
import com.elnetec.bundle.execute
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class OtherDevicePlayingChecker(
    private val schedulers: SchedulersProvider,
    private val mainApiService: MainApiService,
    private val getAppConfigInteractor: AppConfigLoader,
    private val checkIfOtherDeviceIsPlayingInteractor: LicenseActionInteractor,
    private val periodicCompletableExecutor: TaskScheduler,
    private val playStateManager: PlayStateManager,
    private val playedPlaylist: PlaybackStateRelay
) : OtherDevicePlayingCheckFeature {

    override fun start() {
        // combineLatest emits only after the config load and the state stream have each produced a
        // value, then again on each later emission of either. The config comes from a single
        // execute call with GetAppConfigParam(false).
        val source = Observable.combineLatest<AppConfig, LegacyPlaybackState, Triple<AppConfig, LegacyPlaybackState, String?>>(
            getAppConfigInteractor.execute(GetAppConfigParam(false)).toObservable(),
            playStateManager.observePlaybackState(),
            BiFunction { appConfig: AppConfig, playState: LegacyPlaybackState ->
                val playlist = playedPlaylist.value() as Playlist?
                val id = playlist?.audiobookId
                return@BiFunction Triple(appConfig, playState, id)
            }
        ).flatMap(Function { triple: Triple<AppConfig, LegacyPlaybackState, String?> ->
            val config = triple.first
            val playState = triple.second
            val audiobookId = triple.third
            val configAndState = Pair(config, playState)
            if (audiobookId != null && playState == LegacyPlaybackState.STARTED) {
                // The pair is emitted only after startPlayback completes; an error from that call
                // passes through flatMap and ends the whole stream.
                mainApiService.startPlayback(audiobookId).applySchedulers(schedulers)
                    .andThen(Observable.just(configAndState))
            } else {
                Observable.just(configAndState)
            }
        })
            .doOnNext(Consumer { configAndState: Pair<AppConfig, LegacyPlaybackState> ->
                val config = configAndState.first
                // Poll for playback on other devices while playing, stop polling otherwise
                if (configAndState.second == LegacyPlaybackState.STARTED) {
                    scheduleCheck(config.playerPollIntervalInSeconds)
                } else {
                    cancelPolling()
                }
            })
        source.execute(schedulers)
    }

    /**
     * Each STARTED emission builds a fresh check from provide() and passes
     * playerPollIntervalInSeconds unchanged as a Long, e.g. 30 becomes 30L.
     */
    private fun scheduleCheck(interval: Int) {
        val check = checkIfOtherDeviceIsPlayingInteractor.provide()
        periodicCompletableExecutor.schedule(check, interval.toLong())
    }

    private fun cancelPolling() {
        periodicCompletableExecutor.cancel()
    }
}

package com.elnetec.di.factory2

import com.elnetec.core.executor.SchedulersProvider
import com.elnetec.source.notification.TaskScheduler
import com.elnetec.interactor.AppConfigLoader
import com.elnetec.core.interactor.CheckIfOtherDeviceIsPlayingInteractor
import com.elnetec.interactor.GetAppConfigParam
import com.elnetec.core.state.playlist.PlayedPlaylist
import com.elnetec.data.memory.entity.AppConfig
import com.elnetec.domain.feature.playback.PlayStateManager
import com.elnetec.domain.feature.playback.playlist.Playlist
import com.elnetec.domain.feature.playback.state.PlayState
import com.elnetec.source.remote.api.MainApiService
import com.elnetec.util.rx.applySchedulers
import com.elnetec.util.rx.subscribeObservableWithLogs
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class OtherDevicePlayingChecker(
    private val schedulers: SchedulersProvider,
    private val mainApiService: MainApiService,
    private val getAppConfigInteractor: AppConfigLoader,
    private val checkIfOtherDeviceIsPlayingInteractor: CheckIfOtherDeviceIsPlayingInteractor,
    private val periodicCompletableExecutor: TaskScheduler,
    private val playStateManager: PlayStateManager,
    private val playedPlaylist: PlayedPlaylist
) : OtherDevicePlayingCheckFeature {

    override fun start() {
        // combineLatest emits only after both the app config and the play state have emitted once.
        // After that, every play state change re-evaluates the pair.
        val source = Observable.combineLatest<AppConfig, PlayState, Triple<AppConfig, PlayState, String?>>(
            getAppConfigInteractor.load(GetAppConfigParam(false)).E(),
            playStateManager.observePlaybackState(),
            BiFunction { appConfig: AppConfig, playState: PlayState ->
                val playlist = playedPlaylist.value() as Playlist?
                val id = playlist?.audiobookId
                return@BiFunction Triple(appConfig, playState, id)
            }
        ).G(Function { triple: Triple<AppConfig, PlayState, String?> ->
            val config = triple.first
            val playState = triple.second
            val audiobookId = triple.third
            val configAndState = Pair(config, playState)
            // The player is registered with the server only while a known audiobook is playing;
            // otherwise the pair passes straight through.
            if (audiobookId != null && playState == PlayState.STARTED) {
                // Both branches yield the same Pair(config, playState), so the consumer below
                // always sees one shape.
                applySchedulers(mainApiService.setPlayer(audiobookId), schedulers)
                    .e(Observable.just(configAndState))
            } else {
                Observable.just(configAndState)
            }
        })
            .y(Consumer { configAndState: Pair<AppConfig, PlayState> ->
                val config = configAndState.first
                // Poll for playback on other devices while playing, stop polling otherwise
                if (configAndState.second == PlayState.STARTED) {
                    // The interval stays in seconds from the config: a playerPollIntervalInSeconds
                    // of 30 is passed as 30, and nothing here converts it to milliseconds.
                    scheduleCheck(config.playerPollIntervalInSeconds)
                } else {
                    // Any state other than STARTED stops polling, including PAUSED. Stop may run
                    // even when nothing is scheduled.
                    cancelPolling()
                }
            })
        subscribeObservableWithLogs(source, schedulers)
    }

    private fun scheduleCheck(interval: Int) {
        val check = checkIfOtherDeviceIsPlayingInteractor.execute()
        periodicCompletableExecutor.start(check, interval)
    }

    private fun cancelPolling() {
        periodicCompletableExecutor.stop()
    }
}

/*
 * Watches the played playlist and triggers access-denied handling once an unlicensed playlist
 * plays past its sample. Each playlist update is paired with a flag from isPlaylistUnfinished.
 * PlayingSubPredicate drops the false pairs. The rest are debounced, then handed to
 * handleAccessDeniedInteractor on the scheduler from schedulersProvider. The resulting Completable
 * is bound under a fixed subscription id in disposablesMap.
 */
package com.elnetec.di.factory2

import com.elnetec.interactor.StartPlaybackUseCase
import com.elnetec.interactor.handle
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.subscriptions.DisposableBinder
import com.elnetec.source.relay.OptionalStateRelay
import com.elnetec.domain.feature.playback.playlist.Playlist
import com.elnetec.bundle.applySchedulers as applySchedulersCompletable
import com.elnetec.bundle.applySchedulers as applySchedulersFlowable
import com.elnetec.bundle.filterAndMapOptional as unwrapOptionalFlowable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Predicate
import java.util.concurrent.TimeUnit
import com.elnetec.subscriptions.DisposablesMap

class AccessDeniedHandler(
    private val schedulersProvider: NotificationEvents,
    private val playedPlaylist: OptionalStateRelay.PlaybackStateRelay,
    private val handleAccessDeniedInteractor: StartPlaybackUseCase
) : AccessCheckTask, DisposableBinder {
    /**
     * Holds the subscriptions made through bindNext and bind, keyed by subscription id.
     */
    override val disposablesMap: DisposablesMap<String, Disposable> = DisposablesMap()

    override fun start() {
        checkLicenseSub()
    }

    private fun checkLicenseSub() {
        // Example: sample 30000 ms, position 30500 ms, no full license gives (playlist, true),
        // which passes the filter. Position 29000 ms gives false and is dropped.
        playedPlaylist.flow().unwrapOptionalFlowable()
            .map { playlist -> Pair(playlist, isPlaylistUnfinished(playlist)) }
            .filter(PlayingSubPredicate)
            .debounce(200, TimeUnit.MILLISECONDS)
            .applySchedulersFlowable(schedulersProvider)
            .bindNext { (playlist, _) ->
                if (timber.log.Timber.forest().size > 0) {
                    timber.log.Timber.d("checkLicenseSub, handle access denied")
                }
                // The Completable's completion is ignored. It is always bound under
                // HANDLE_ACCESS_DENIED_SUB_ID.
                handleAccessDeniedInteractor.handle(playlist.audiobookId, true)
                    .applySchedulersCompletable(schedulersProvider)
                    .bind(onComplete = {}, subId = HANDLE_ACCESS_DENIED_SUB_ID)
            }
    }

    companion object {
        private const val HANDLE_ACCESS_DENIED_SUB_ID = "HANDLE_ACCESS_DENIED_SUB_ID"
    }

    /**
     * Keeps only pairs whose Boolean flag is true.
     */
    private object PlayingSubPredicate : Predicate<Pair<Playlist, Boolean>> {
        override fun test(pair: Pair<Playlist, Boolean>): Boolean = pair.second
    }

    // True when a playlist without a full license has played past its sample duration.
    private fun isPlaylistUnfinished(playlist: Playlist): Boolean {
        // The comparison is strict, so a position equal to the sample duration, e.g. 30000 of
        // 30000 ms, still returns false.
        return if (playlist.isFullLicense) false else playlist.sampleDurationInMs < playlist.positionInMs
    }
}

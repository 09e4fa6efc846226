/*
 * Refreshes the widget whenever playback state emits or the played audiobook changes. The two
 * sources are merged, with the playlist Flowable converted to an Observable, and each item from
 * either calls refresh().
 */
package com.elnetec.di.factory2

import android.annotation.SuppressLint
import com.elnetec.source.relay.OptionalStateRelay.PlaybackStateRelay
import com.elnetec.domain.feature.playback.PlayStateManager
import com.elnetec.domain.feature.playback.playlist.Playlist
import com.elnetec.domain.feature.widget.WidgetRefresher
import com.elnetec.bundle.subscribeWithLogs
import com.elnetec.bundle.filterAndMapOptional as unwrapOptionalFlowable
import io.reactivex.Flowable
import io.reactivex.Observable

class WidgetUpdateTrigger(
    private val playStateManager: PlayStateManager,
    private val playedPlaylist: PlaybackStateRelay,
    private val widgetUpdater: WidgetRefresher
) : WidgetTriggerFeature {

    private fun playbackChanges(): Observable<Any> {
        return Observable.merge(
            playStateChanges(),
            playedItemChanges().toObservable()
        )
    }

    /**
     * State emissions pass through without deduplication, so every emitted state refreshes the
     * widget, even a repeat of the previous one.
     */
    private fun playStateChanges() = playStateManager.observePlaybackState()

    private fun playedItemChanges(): Flowable<Playlist> {
        return playedPlaylist.flow().unwrapOptionalFlowable()
            .distinctUntilChanged(WidgetUpdateTrigger.PlayedItemComparator())
    }

    private class PlayedItemComparator : io.reactivex.functions.BiPredicate<Playlist, Playlist> {
        override fun test(old: Playlist, new: Playlist): Boolean {
            return old.audiobookId == new.audiobookId
        }
    }

    @SuppressLint("CheckResult")
    private fun subscribeToWidgetUpdates() {
        playbackChanges().subscribeWithLogs(
            {
                widgetUpdater.refresh()
            }
        )
    }

    override fun start() {
        subscribeToWidgetUpdates()
    }
}

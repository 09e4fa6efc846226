/*
 * Saves playback position as unsynced progress. start() subscribes to the played-playlist relay,
 * unwraps the values that are present and debounces them by 500 ms. It writes a PlayProgress entry
 * only when a playlist has the same audiobook as the previous debounced value. lastAudiobookId
 * carries that state between emissions, so the first value after an audiobook switch is never
 * saved.
 */
package com.elnetec.di.factory2

import com.elnetec.cache.store.PlayProgressStore
import com.elnetec.data.memory.entity.PlayProgress
import com.elnetec.data.memory.entity.enums.SyncState
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.source.relay.OptionalStateRelay.PlaybackStateRelay
import com.elnetec.domain.feature.playback.playlist.Playlist
import com.elnetec.bundle.execute as executeFlowable
import com.elnetec.bundle.filterAndMapOptional as unwrapOptionalFlowable
import java.util.concurrent.TimeUnit
import timber.log.Timber

class PlayProgressSyncImpl(
        private val schedulers: NotificationEvents,
        private val playedPlaylist: PlaybackStateRelay,
        private val playProgressStore: PlayProgressStore
) : PlayProgressSync {

    /**
     * Holds the audiobook id of the last debounced playlist and stays null until the first one
     * arrives.
     */
    private var lastAudiobookId: String? = null

    private fun observePlayedPlaylist() = playedPlaylist.flow()
            .unwrapOptionalFlowable()
            .debounce(500, TimeUnit.MILLISECONDS, schedulers.dismissEvents())
            .map {
                // Example: the debounced values A at 1000 ms and then A at 5000 ms save only the
                // second one. A value for B right after A is not saved and only records B below.
                if (it.audiobookId == lastAudiobookId) {
                    saveUnsyncedProgress(it)
                }

                lastAudiobookId = it.audiobookId
            }
            .executeFlowable(schedulers)

    private fun saveUnsyncedProgress(playlist: Playlist) {
        val audiobookId = playlist.audiobookId
        val overallProgressInMs = playlist.positionInMs
        val overallProgressPercent = playlist.boundedPositionInMs

        if (Timber.forest().size > 0) Timber.d("saveUnsyncedProgressObs [audiobookId $audiobookId] [overallProgressInMs $overallProgressInMs] [overallProgressPercent $overallProgressPercent]")

        // The entry is keyed by audiobookId and marked SyncState.UNSYNCED_UPDATED.
        playProgressStore.put(
                audiobookId,
                PlayProgress(audiobookId, overallProgressInMs, overallProgressPercent, SyncState.UNSYNCED_UPDATED)
        )
    }

    override fun start() {
        observePlayedPlaylist()
    }
}

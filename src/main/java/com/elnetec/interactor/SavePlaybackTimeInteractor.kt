/*
 * Stores a playback time locally, marked as unsynced, and asks UserDataSynchronizer to sync once
 * the entry is not unfinished. All of the work runs inside Completable.fromCallable, so nothing
 * happens until subscription.
 */
package com.elnetec.interactor

import com.elnetec.cache.store.PlaybackTimeDao
import com.elnetec.data.memory.entity.enums.SyncState
import com.elnetec.di.sync.UserDataSynchronizer
import io.reactivex.Completable

class SavePlaybackTimeInteractor(private val playbackTimeStore: PlaybackTimeDao,
                                 private val syncManager: UserDataSynchronizer
) : ContentUseCase {

    override fun execute(param: SavePlaybackTimeParam): Completable = Completable.fromCallable {
        val playbackTime = param.playbackTime

        // Mutates the caller's PlaybackTime object before storing it under the key pair of
        // audiobookId and startedAtInS.
        playbackTime.syncState = SyncState.UNSYNCED_UPDATED
        playbackTimeStore.put(playbackTime.audiobookId to playbackTime.startedAtInS, playbackTime)

        // Unfinished entries are only stored; a sync is triggered only for entries that are no
        // longer unfinished.
        if (!playbackTime.isUnfinished) {
            syncManager.sync()
        }
    }
}

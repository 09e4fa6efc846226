package com.elnetec.interactor

import com.elnetec.bundle.completedCompletable
import com.elnetec.data.analytics.SessionSettings
import com.elnetec.cache.store.PlayProgressStore
import com.elnetec.data.memory.entity.PlayProgress
import com.elnetec.data.memory.entity.enums.SyncState
import com.elnetec.network.api.ContentRepository
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Pulls remote play progress into the local store, keeping local entries whose updates have not
 * been synced yet.
 */
class SyncPlayProgressInteractor(
  private val cachePrefs: SessionSettings,
  private val mainApiService: ContentRepository,
  private val playProgressStore: PlayProgressStore
) : MediaSource2 {

    override fun provide(): Completable {
        return if (cachePrefs.isLoggedIn) {
            completedCompletable()
        } else {
            // Reading local progress first lets each remote entry be checked. For example, if
            // local holds id 7 as UNSYNCED_UPDATED, the remote entry for 7 is dropped. syncPending
            // is set even when nothing survives the filter.
            Single.fromCallable { playProgressStore.getAll() }
                .flatMap { localProgresses->
                    mainApiService.getPlaybackProgresses().doOnSuccess { remoteProgresses ->
                        remoteProgresses
                            // remote progresses of audiobooks with unsynced local updates are skipped
                            .filter {p->localProgresses.none { it.syncState == SyncState.UNSYNCED_UPDATED && it.audiobookId == p.product_id} }
                            .map { p -> PlayProgress(p.product_id, p.position, p.progress) }
                            .map { p -> p.audiobookId to p }
                            .apply { playProgressStore.putAll(this) }
                            .also { cachePrefs.syncPending = true }
                    }
                }
                .ignoreElement()
        }
    }
}

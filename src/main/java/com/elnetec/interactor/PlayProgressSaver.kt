/*
 * Seeds local play progress for an audiobook only when none is stored yet. It reads the store and
 * completes at once if a value is present. Otherwise it fetches position and progress from the API
 * and saves them under the same audiobook id.
 */
package com.elnetec.interactor

import com.elnetec.bundle.completedCompletable
import com.elnetec.cache.store.PlayProgressStore
import com.elnetec.data.memory.entity.PlayProgress
import com.elnetec.network.api.ContentRepository
import io.reactivex.Completable

class PlayProgressSaver(
    private val playProgressStore: PlayProgressStore,
    private val mainApiService: ContentRepository
) : PlayProgressUseCase {

    override fun execute(param: TryToInitPlayProgressParam): Completable {
        // An existing local value always wins here, so server progress never replaces it through
        // this path.
        return playProgressStore.rxGet(param.audiobookId).flatMapCompletable { localPlayProgress ->
            if (localPlayProgress.isPresent()) {
                completedCompletable()

            } else {
                mainApiService.getPlaybackProgress(param.audiobookId)
                    .map {
                        // Only position and progress are taken from the API response, keyed by the
                        // requested id.
                        PlayProgress(param.audiobookId, it.position, it.progress)
                    }
                    .flatMapCompletable {
                        playProgressStore.rxPut(it.audiobookId, it)
                    }
            }
        }
    }
}

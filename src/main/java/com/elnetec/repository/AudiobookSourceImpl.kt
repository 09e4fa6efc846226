/*
 * Looks an audiobook up in AudiobookStore by id. It fetches from ContentRepository only when the
 * store has none or a refresh is forced. Fetched audiobooks are stored before the caller receives
 * them, and a failed fetch stores nothing.
 */
package com.elnetec.repository

import com.elnetec.bundle.toMaybe
import com.elnetec.cache.store.AudiobookStore
import com.elnetec.data.memory.entity.Audiobook
import com.elnetec.network.api.ContentRepository
import io.reactivex.Maybe
import io.reactivex.Single

class AudiobookSourceImpl(
    private val mainApiService: ContentRepository,
    private val audiobookStore: AudiobookStore
) : AudiobookSource {

    private fun getLocal(audiobookId: String): Maybe<Audiobook> {
        return audiobookStore.get(audiobookId).toMaybe()
    }

    /**
     * Saved under the id inside the returned audiobook, so getLocal later hits only when that id
     * equals the requested one.
     */
    private fun getRemote(audiobookId: String): Single<Audiobook> {
        return mainApiService.getAudiobook(audiobookId)
            .doOnSuccess { audiobook ->
                audiobookStore.put(audiobook.id, audiobook)
            }
    }

    override fun getAudiobook(audiobookId: String, forceRefresh: Boolean): Single<Audiobook> {
        return when {
            forceRefresh -> getRemote(audiobookId)
            else -> getLocal(audiobookId).switchIfEmpty(getRemote(audiobookId))
        }
    }
}

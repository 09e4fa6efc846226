/*
 * Returns ContentLangs from the store when its value yields a non-empty Maybe, and otherwise from
 * the content API; a forced refresh always goes to the API.
 */
package com.elnetec.repository

import com.elnetec.bundle.toMaybe
import com.elnetec.cache.store.ContentLangsStore
import com.elnetec.data.memory.entity.ContentLangs
import com.elnetec.network.api.ContentRepository
import io.reactivex.Maybe
import io.reactivex.Single

class ContentLangsRepository(
        private val mainApiService: ContentRepository,
        private val contentLangsStore: ContentLangsStore
) : ContentLangsSource {

    override fun getContentLangs(forceRefresh: Boolean): Single<ContentLangs> {
        return if (forceRefresh) remote
        else local.switchIfEmpty(remote)
    }

    private val local: Maybe<ContentLangs>
        get() = contentLangsStore.get().toMaybe()

    /**
     * A getter, so each access builds a new chain, and each successful API result is put into the
     * store for later non-forced calls.
     */
    private val remote: Single<ContentLangs>
        get() = mainApiService.getContentLangs()
                .doOnSuccess { contentLangsStore.put(it) }
}

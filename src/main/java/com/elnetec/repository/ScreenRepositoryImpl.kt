/*
 * Returns the Screen from the content API when remote is true. Otherwise it reads ScreenStore and
 * calls the API with remote false only if the local Maybe is empty. Each successful API response
 * replaces the stored screen.
 */
package com.elnetec.repository

import com.elnetec.cache.store.ScreenStore
import com.elnetec.network.api.ContentRepository
import com.elnetec.data.memory.entity.Screen
import com.elnetec.bundle.toMaybe
import io.reactivex.Maybe
import io.reactivex.Single

class ScreenRepositoryImpl(
    private val mainApiService: ContentRepository,
    private val screenCatalogStore: ScreenStore
) : ScreenRepository {

    private fun getLocalScreen(): Maybe<Screen> =
        screenCatalogStore.get()
            .toMaybe()

    private fun getRemoteScreen(remote: Boolean): Single<Screen> =
        mainApiService.getScreen(remote)
            .doOnSuccess { resp -> screenCatalogStore.set(resp) }

    override fun getScreen(remote: Boolean): Single<Screen> =
        if (remote) getRemoteScreen(remote = true)
        else getLocalScreen().switchIfEmpty(getRemoteScreen(remote = false))

}

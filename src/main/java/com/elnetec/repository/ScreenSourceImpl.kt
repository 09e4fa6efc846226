/*
 * Serves a screen from ScreenSyncStore, whose get and set take no key, when the stored screen's
 * campaign matches the requested one. Otherwise it fetches the screen from ContentRepository,
 * passing on the refresh flag. Each fetched screen first writes the products from all its
 * product-grid sections into ProductDao, and then replaces the stored screen.
 */
package com.elnetec.repository

import com.elnetec.cache.store.ProductDao
import com.elnetec.cache.store.ScreenSyncStore
import com.elnetec.bundle.toMaybeIf
import com.elnetec.data.memory.entity.Screen
import com.elnetec.data.memory.entity.ScreenSectionProductGrid
import com.elnetec.network.api.ContentRepository
import io.reactivex.Maybe
import io.reactivex.Single

class ScreenSourceImpl(
    private val mainApiService: ContentRepository,
    private val screenHomeStore: ScreenSyncStore,
    private val productStore: ProductDao
) : ScreenSource {

    /**
     * Campaigns are compared with ==, so null matches only a stored null. For example, a screen
     * cached for "spring" but requested with null is a miss and triggers a fetch.
     */
    private fun getLocal(campaign: String?): Maybe<Screen> {
        return screenHomeStore
            .get()
            .toMaybeIf { it.campaign == campaign }
    }

    private fun getRemote(forceRefresh: Boolean, campaign: String?): Single<Screen> {
        return mainApiService
            .getScreenFor(forceRefresh, campaign)
            .doOnSuccess { screen ->
                screen.sections
                    .filterIsInstance<ScreenSectionProductGrid>()
                    .map { it.products }
                    .flatten()
                    .forEach { product ->
                        productStore.put(product.id, product)
                    }
                screenHomeStore.set(screen)
            }
    }

    override fun getScreen(forceRefresh: Boolean, campaign: String?): Single<Screen> {
        return when {
            forceRefresh -> getRemote(true, campaign)
            else -> getLocal(campaign).switchIfEmpty(getRemote(false, campaign))
        }
    }
}

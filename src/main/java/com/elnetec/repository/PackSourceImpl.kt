/*
 * Serves packs from PackStore, keyed by product id and pack type together. On a miss or a forced
 * refresh it fetches from ContentRepository and stores the result under that same requested key.
 */
package com.elnetec.repository

import com.elnetec.bundle.toMaybe
import com.elnetec.cache.store.PackKey
import com.elnetec.cache.store.PackStore
import com.elnetec.data.memory.entity.Pack
import com.elnetec.data.memory.entity.enums.PackType
import com.elnetec.network.api.ContentRepository
import io.reactivex.Maybe
import io.reactivex.Single

class PackSourceImpl(
    private val mainApiService: ContentRepository,
    private val packStore: PackStore
) : PackSource {

    private fun getLocal(productId: String, packType: PackType): Maybe<Pack> {
        return packStore
            .get(PackKey(productId, packType))
            .toMaybe()
    }

    private fun getRemote(productId: String, packType: PackType): Single<Pack> {
        // CYCLE fetches by id, and PODCAST passes productId as a name. The when has no else
        // branch, so a new PackType needs a branch here. Both kinds share one store without
        // colliding because the type is part of the key.
        return when (packType) {
            PackType.CYCLE -> mainApiService.getPack(productId)
            PackType.PODCAST -> mainApiService.getPackByName(productId)
        }.doOnSuccess { pack ->
            packStore.put(PackKey(productId, packType), pack)
        }
    }

    override fun getPack(productId: String, packType: PackType, forceRefresh: Boolean): Single<Pack> {
        return when {
            forceRefresh -> getRemote(productId, packType)
            else -> getLocal(productId, packType).switchIfEmpty(getRemote(productId, packType))
        }
    }
}

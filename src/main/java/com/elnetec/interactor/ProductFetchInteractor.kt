package com.elnetec.interactor

import com.elnetec.data.memory.entity.Product
import com.elnetec.cache.store.AudiobookStore
import com.elnetec.cache.store.PackKey
import com.elnetec.cache.store.PackStore
import com.elnetec.repository.ProductSource
import com.elnetec.di2.TextFlowSource
import io.reactivex.Single

class ProductFetchInteractor(
    private val productRepository: ProductSource,
    private val halLinkResolver: TextFlowSource,
    private val audiobookStore: AudiobookStore,
    private val packStore: PackStore

) : GetProductInteractor {
    /**
     * The audiobook store is tried before the pack store; either fallback still needs getProductLink
     * to succeed, and if neither store holds the id the original error is returned.
     */
    override fun execute(param: GetProductParam): Single<Product> {
        // Unless a refresh was forced, fall back to a cached audiobook or pack
        return productRepository.getProduct(param.productId, param.forceRefresh).onErrorResumeNext { e ->
            if (param.forceRefresh)
                // A forced refresh surfaces the original error rather than cached data.
                Single.error(e)
            else
                audiobookStore.get(param.productId)?.let { audiobook ->
                    halLinkResolver.getProductLink(param.productId).map { links -> Product.fromAudiobook(audiobook, links) }
                } ?: packStore.get(key = PackKey(param.productId, null))?.let { pack ->
                    halLinkResolver.getProductLink(param.productId).map { links -> Product.fromPack(pack, links) }
                } ?: Single.error(e)
        }
    }
}

/*
 * Supplies the product list for downloaded media. It reads every stored download and orders it
 * newest first. It then reduces the list to distinct audiobook ids and loads the products for
 * those ids.
 */
package com.elnetec.interactor

import com.elnetec.cache.store.DownloadedMediaDao
import com.elnetec.data.memory.entity.Product
import io.reactivex.Single

class DownloadedProductsProvider(
    private val downloadedMediaStore: DownloadedMediaDao,
    private val getProductInteractor: GetProductInteractor
) : ProductListCallback {

    override fun provide(): Single<List<Product>> {
        // The sort must run before the id mapping so that the ids keep the newest-first order.
        return downloadedMediaStore.rxGetAll()
            .map(SortByStoredAt)
            .map(ToAudiobookIds)
            .flatMap { uniqueAudiobookIds ->
                getProductInteractor.get(uniqueAudiobookIds)
            }
    }
}

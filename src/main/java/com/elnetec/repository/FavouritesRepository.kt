/*
 * Loads Favourites from local DAOs or from the content API's product list. The remote path
 * replaces all stored favourites, stores the page's products by id and sets the session flag that
 * enables local reads. Local reads return favourites newest first, and load their products through
 * the interactor when asked.
 */
package com.elnetec.repository

import com.elnetec.cache.store.FavouriteDao
import com.elnetec.cache.store.ProductDao
import com.elnetec.data.analytics.SessionSettings
import com.elnetec.data.memory.entity.Favourite
import com.elnetec.data.memory.entity.Favourites
import com.elnetec.data.memory.entity.Product
import com.elnetec.data.memory.entity.ProductsPage
import com.elnetec.data.memory.entity.enums.SyncState
import com.elnetec.interactor.GetProductInteractor
import com.elnetec.interactor.GetProductParam
import com.elnetec.network.api.ContentRepository
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.Function
import java.util.Date

class FavouritesRepository(
        private val mainApiService: ContentRepository,
        private val favouriteStore: FavouriteDao,
        private val productStore: ProductDao,
        private val cachePrefs: SessionSettings,
        private val getProductInteractor: GetProductInteractor
) : FavouritesSource {
    override fun getFavourites(forceRefresh: Boolean, getProducts: Boolean): Single<Favourites> {
        return if (forceRefresh) remote
        else local(getProducts).switchIfEmpty(remote)
    }

    private fun local(getProducts: Boolean): Maybe<Favourites> {
        // Until a remote fetch sets this flag the result is empty, so the API is used; once set,
        // the Maybe below never completes empty, even for an empty table.
        if (!cachePrefs.favouritesFetchedAtLeastOnce) {
            return Maybe.empty()
        }
        return Single.fromCallable { favouriteStore.getAll() }
                .flatMap {
                    // Sorting by createdAt ascending and then reversing gives newest first: times
                    // 1, 3, 2 become 3, 2, 1.
                    val favourites = it.sortedWith(CreatedAtComparator()).reversed()
                    // An empty list skips the interactor and yields Favourites built from the list
                    // alone.
                    if (getProducts && favourites.isNotEmpty())
                        getProductInteractor
                                .executeAll(favourites.map { res -> GetProductParam(res.productId) })
                                .map(FavouritesWithProductsCombiner(favourites))
                    else Single.just(Favourites(favourites))
                }
                .toMaybe()
    }

    private val remote: Single<Favourites>
        get() = mainApiService.getProducts()
                .map { mapPageToFavourites(it) }
                .doOnSuccess {
                    // Clearing first makes the stored favourites match the remote list, which
                    // drops any favourites the API no longer returns.
                    favouriteStore.deleteAll()
                    favouriteStore.putAll(it.items.map { res -> res.productId to res })
                    productStore.putAll(it.products.map { res -> res.id to res })
                    cachePrefs.favouritesFetchedAtLeastOnce = true
                }

    private fun mapPageToFavourites(page: ProductsPage): Favourites {
        // Items earlier in the page get a later 'createdAt'.
        val now = System.currentTimeMillis()
        // With now = 1000, indexes 0, 1, 2 get times 1000, 999, 998, so the newest-first sort in
        // local restores page order.
        return Favourites(page.products.mapIndexed { index, product ->
            Favourite(product.id, Date(now - index), SyncState.SYNCED)
        }, page.products)
    }

    internal class FavouritesWithProductsCombiner(private val favourites: List<Favourite>) : Function<List<Product>, Favourites> {
        override fun apply(products: List<Product>): Favourites {
            return Favourites(favourites, products)
        }
    }

    class CreatedAtComparator : Comparator<Favourite> {
        override fun compare(first: Favourite, second: Favourite): Int =
                compareValues(first.createdAt, second.createdAt)
    }
}

/*
 * Builds the recently played list by merging the repository result with play progress that is
 * stored locally and not yet synced. A RetrofitException from the first fetch shows an error
 * dialog and fetches once more with refresh off; any other error falls back to an empty
 * RecentlyPlayed. Local entries are resolved through ProductDao, and any entry whose product is
 * not found is dropped.
 */
package com.elnetec.interactor

import com.elnetec.data.api.adapter.RetrofitException
import com.elnetec.data.memory.entity.RecentlyPlayed
import com.elnetec.cache.store.PlayProgressStore
import com.elnetec.cache.store.ProductDao
import com.elnetec.repository.RecentlyPlayedSource
import com.elnetec.ui.dialog.DialogView
import io.reactivex.Single
import io.reactivex.functions.Function

class RecentlyPlayedProvider(private val recentlyPlayedRepository: RecentlyPlayedSource,
                             private val playProgressStore: PlayProgressStore,
                             private val productStore: ProductDao,
                             private val dialogNavigator: DialogView) : RecentlyPlayedQuery {
    override fun execute(param: GetRecentlyPlayedParam): Single<RecentlyPlayed> =
        recentlyPlayedRepository.getRecentlyPlayed(param.tryRefresh).onErrorResumeNext(Function<Throwable, Single<RecentlyPlayed>> {
            if (it is RetrofitException) {
                dialogNavigator.showError(it)
                // An error from this second fetch is not caught, so it fails the whole Single.
                recentlyPlayedRepository.getRecentlyPlayed(false)
            } else {
                Single.just(RecentlyPlayed())
            }
        }).map { recentlyPlayedFromApiOrCache ->
            // Locally played products come first, newest first, without duplicates from the list
            val recentlyPlayedProducts = playProgressStore.unsynced.sortedWith(PlayProgressNewestFirst())
                    .mapNotNull { playProgress -> productStore.get(playProgress.audiobookId) }

            // E.g. local [B, A] and remote [A, C] give [B, A, C]: the remote A is removed because
            // an item with the same id is already listed.
            val readProducts = recentlyPlayedFromApiOrCache.items
                    .filter { !recentlyPlayedProducts.any { also -> also.id == it.id } }

            RecentlyPlayed(recentlyPlayedProducts + readProducts)
        }
}

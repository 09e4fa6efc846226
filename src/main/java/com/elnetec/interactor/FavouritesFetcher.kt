/*
 * Loads favourites from the repository. On a forced refresh it first runs the favourites sync and
 * only then loads on the job scheduler. Each successful result is checked for podcast products to
 * set a flag in the cache prefs.
 */
package com.elnetec.interactor

import com.elnetec.source.notification.NotificationEvents
import com.elnetec.di.sync.UserDataSynchronizer
import com.elnetec.data.memory.entity.Favourites
import com.elnetec.data.memory.entity.enums.ProductType
import com.elnetec.data.analytics.SessionSettings
import com.elnetec.repository.FavouritesSource
import com.elnetec.bundle.applyJobScheduler as applyJobSchedulerSingle
import io.reactivex.Single

class FavouritesFetcher(
        private val schedulersProvider: NotificationEvents,
        private val favouritesRepository: FavouritesSource,
        private val cachePrefs: SessionSettings,
        private val syncManager: UserDataSynchronizer
): FavouritesQuery {

    /**
     * Calls setAnalytics(true) when any product is a podcast, unless isSyncPending is set. It
     * never sets the flag back to false.
     */
    private fun markPodcastsPresent(favourites: Favourites) {
        if (cachePrefs.isSyncPending) return
        if (favourites.products.any { it.type == ProductType.PODCAST }) {
            cachePrefs.setAnalytics(true)
        }
    }

    override fun execute(param: GetFavouritesParam): Single<Favourites> {
        var favouritesSingle = favouritesRepository.getFavourites(param.forceRefresh, param.getProducts)
        if (param.forceRefresh) {
            // andThen defers the fetch until the sync completes, so a sync error skips the fetch
            // and fails the Single.
            favouritesSingle = syncManager.syncFavourites().andThen(favouritesSingle.applyJobSchedulerSingle(schedulersProvider))
        }
        return favouritesSingle.doOnSuccess {
            markPodcastsPresent(it)
        }
    }
}

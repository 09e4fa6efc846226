/*
 * Flips a product's favourite state. When the flavor limits favourites to logged-in users and the
 * user is not registered, it only opens login with a favourite deeplink for the product. Otherwise
 * it logs analytics and stores an unsynced favourite record. Then it loads the product, and once
 * that succeeds it publishes the new state on the relay, starts a sync, runs the rating-offer
 * command and can show an undo snackbar.
 */
package com.elnetec.interactor

import com.elnetec.AppFlavor
import com.elnetec.source.relay.RelayBase.FavouriteProductsRelay
import com.elnetec.analytics.AppTracker
import com.elnetec.deeplink.navigation.DeeplinkFactory
import com.elnetec.di.sync.UserDataSynchronizer
import com.elnetec.app.wiring.storage.UserSession
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.data.memory.entity.Favourite
import com.elnetec.data.memory.entity.Product
import com.elnetec.data.memory.entity.ProductAndFav
import com.elnetec.data.memory.entity.enums.ProductType
import com.elnetec.data.memory.entity.enums.SyncState
import com.elnetec.cache.store.FavouriteDao
import com.elnetec.data.analytics.SessionSettings
import com.elnetec.ui.common.navigation.message.undo.UndoType
import com.elnetec.ui.dialog.DialogView
import com.elnetec.ui.dialog.Navigator
import com.elnetec.login.LoginFragment
import com.elnetec.bundle.completedCompletable
import com.elnetec.bundle.execute as executeCompletable
import io.reactivex.Completable
import java.util.Date

class FavouriteToggler(
    private val schedulersProvider: NotificationEvents,
    private val cachePrefs: SessionSettings,
    private val offerRatingAppInteractor: AudiobookEventCommand,
    private val appTracker: AppTracker,
    private val appFlavor: AppFlavor,
    private val userManager: UserSession,
    private val activityNavigator: Navigator,
    private val dialogNavigator: DialogView,
    private val favouriteStore: FavouriteDao,
    private val getProductInteractor: GetProductInteractor,
    private val favStateChanged: FavouriteProductsRelay,
    private val deeplinkFactory: DeeplinkFactory,
    private val syncManager: UserDataSynchronizer
) : ToggleFavouriteUseCase {

    override fun execute(param: ToggleFavouriteParam): Completable {
        // Gate case: the returned Completable is already complete, so callers see success although
        // nothing was stored. The deeplink built from the product id goes to the login screen.
        if (appFlavor.isFavouriteOnlyForLoggedUserEnabled
            && !userManager.isRegistered()
        ) {
            activityNavigator.goToLogin(
                LoginFragment.Args(
                    deeplinkToHandle = deeplinkFactory.createFavouriteDeeplink(param.productId)
                )
            )
            return completedCompletable()
        } else {
            // The tracker calls run as soon as execute is called, not on subscription. The record
            // carries the current time; a product faved before toggling gets UNSYNCED_REMOVED,
            // otherwise UNSYNCED_UPDATED.
            val favOnNow =
                if (param.isFavedBeforeToggle) param.productId.let {
                    appTracker.removeFromFavourites(
                        it
                    )
                    Favourite(
                        it,
                        Date(),
                        SyncState.UNSYNCED_REMOVED
                    )
                } else param.productId.let {
                    appTracker.addToFavourites(
                        it
                    )
                    Favourite(
                        it,
                        Date(),
                        SyncState.UNSYNCED_UPDATED
                    )
                }
            // The store write completes before the product is fetched. If the fetch fails, the
            // stored record stays, but no relay update, sync or snackbar happens.
            return favouriteStore.rxPut(param.productId, favOnNow)
                .andThen(
                    getProductInteractor.get(
                        param.productId
                    )
                )
                .doOnSuccess { product: Product ->
                    if (product.type === ProductType.PODCAST) {
                        cachePrefs.setAnalytics(true)
                    }
                    // Subscribers get the loaded product with its new state, which is the inverse
                    // of isFavedBeforeToggle.
                    favStateChanged.setValue(
                        ProductAndFav(
                            product,
                            !param.isFavedBeforeToggle
                        )
                    )
                    syncManager.sync()
                    // This runs separately on schedulersProvider and is not chained into the
                    // returned Completable, so its outcome does not affect this one.
                    offerRatingAppInteractor.provide()
                        .executeCompletable(schedulersProvider)
                    // The undo type depends on the old state. The snackbar action calls favourite
                    // or unfavourite for the same product id with false on schedulersProvider. The
                    // action UI is hidden right after the snackbar is shown.
                    if (param.offerUndo) {
                        if (param.isFavedBeforeToggle) {
                            dialogNavigator.showSnack(
                                UndoType.UNDO_FAVOURITE_OFF,
                                product.name
                            ) {
                                favourite(product.id, false).executeCompletable(schedulersProvider)
                            }
                            dialogNavigator.hideActions()
                        } else if (!param.isFavedBeforeToggle) {
                            dialogNavigator.showSnack(
                                UndoType.UNDO_FAVOURITE_ON,
                                product.name
                            ) {
                                unfavourite(product.id, false).executeCompletable(schedulersProvider)
                            }
                            dialogNavigator.hideActions()
                        }
                    }
                }
                .ignoreElement()
        }
    }

}

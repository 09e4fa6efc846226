/*
 * Turns an already parsed Deeplink into one action by branching on its target. Most targets open a
 * screen through the activity, dialog or fragment navigator. Activation, one-off purchase, player,
 * favourite and device-info targets instead call a use case and run its result through
 * executeCompletable with schedulersProvider. The class keeps no state beyond its injected
 * collaborators, so each navigate call stands alone. Deeplink.value and Deeplink.extra carry the
 * payload, and the separate extra argument is passed on only for category and pack-list targets.
 */
package com.elnetec.deeplink.navigation

import com.elnetec.analytics.AppTracker
import com.elnetec.app.review.ReviewsFragment.Args as ReviewsArgs
import com.elnetec.bundle.execute as executeCompletable
import com.elnetec.data.memory.entity.enums.PackType
import com.elnetec.deeplink.DeeplinkTarget
import com.elnetec.interactor.ActivationMethodCompletableUseCase
import com.elnetec.interactor.BatchActionUseCase
import com.elnetec.interactor.PlayerActionUseCase
import com.elnetec.interactor.SupportDebugInfoUseCase
import com.elnetec.interactor.ToggleFavouriteUseCase
import com.elnetec.interactor.favourite
import com.elnetec.interactor.resolve
import com.elnetec.presentation.screen.main.MenuSection
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.source.notification.type.NotificationTarget
import com.elnetec.source.notification.type.ProductSource
import com.elnetec.ui.dialog.DialogView
import com.elnetec.ui.dialog.FragmentNavigator
import com.elnetec.ui.dialog.Navigator

/**
 * This class is used to navigate to a deeplink target
 */
class DeeplinkNavigatorImpl(
    private val schedulersProvider: NotificationEvents,
    private val appTracker: AppTracker,
    private val activityNavigator: Navigator,
    private val dialogNavigator: DialogView,
    private val fragmentNavigator: FragmentNavigator,
    private val toggleFavouriteInteractor: ToggleFavouriteUseCase,
    private val resolveDeeplinkActivateSubscriptionMethodInteractor: ActivationMethodCompletableUseCase,
    private val resolveDeeplinkBuyOneOffInteractor: BatchActionUseCase,
    private val resolveDeeplinkPlayerInteractor: PlayerActionUseCase,
    private val resolveDeeplinkInternalSendDeviceInfoInteractor: SupportDebugInfoUseCase
) : DeeplinkNavigatorHandler {

    /**
     * Any target that reads deeplink.value or deeplink.extra with !! needs that field to be
     * non-null. If it is null, a NullPointerException is thrown before that branch navigates or
     * calls anything.
     */
    override fun navigate(deeplink: Deeplink, extra: String?) {
        // Targets not listed here fall into the else branch and are ignored without error.
        when (deeplink.target) {
            DeeplinkTarget.AUDIOBOOK,
            DeeplinkTarget.PODCAST,
            DeeplinkTarget.CYCLE -> {
                // The product card click is tracked with the DEEPLINK source before the product
                // screen opens.
                appTracker.clickProductCard(deeplink.value!!, ProductSource.DEEPLINK)
                // The id is passed both as a one-item list and as the selected id, so the list
                // handed to the screen holds only this product.
                fragmentNavigator.openProduct(
                    listOf(deeplink.value!!),
                    deeplink.value!!,
                    null
                )
            }
            DeeplinkTarget.ACTIVATE_SUBSCRIPTION -> {
                activityNavigator.goToActivateSubscription()
            }
            DeeplinkTarget.ACTIVATE_SUBSCRIPTION_METHOD -> {
                resolveDeeplinkActivateSubscriptionMethodInteractor.resolve(deeplink.value!!)
                    .executeCompletable(schedulersProvider)
            }
            DeeplinkTarget.ADD_PRODUCT_TO_FAVOURITES -> {
                // Calls favourite with true and then opens the product page in the same branch.
                // FAVOURITE further down makes the same call without opening anything.
                toggleFavouriteInteractor.favourite(
                    deeplink.value!!,
                    true
                ).executeCompletable(schedulersProvider)
                fragmentNavigator.openProduct(
                    listOf(deeplink.value!!),
                    deeplink.value!!,
                    null
                )
            }
            DeeplinkTarget.ATTACHMENT -> {
                // Unlike most targets, this one reads deeplink.extra rather than value, and the
                // false and DEEPLINK arguments are fixed.
                dialogNavigator.openAttachment(
                    deeplink.extra!!,
                    false,
                    NotificationTarget.DEEPLINK
                )
            }
            DeeplinkTarget.BUY_ONE_OFF -> {
                resolveDeeplinkBuyOneOffInteractor.resolve(deeplink.value!!)
                    .executeCompletable(schedulersProvider)
            }
            DeeplinkTarget.CATEGORY -> {
                // Uses the extra argument of navigate, not deeplink.extra, and a null extra
                // becomes an empty string.
                fragmentNavigator.openCategory(
                    deeplink.value!!,
                    extra ?: "",
                    null,
                    false,
                    null
                )
            }
            DeeplinkTarget.CATEGORY_LIST -> {
                fragmentNavigator.goToMenuSection(
                    MenuSection.CATEGORIES
                )
            }
            DeeplinkTarget.HOME -> {
                fragmentNavigator.goToMenuSection(
                    MenuSection.HOME
                )
            }
            DeeplinkTarget.INTERNAL_SEND_DEVICE_INFO -> {
                // Takes no deeplink data, so any value or extra on the link is ignored.
                resolveDeeplinkInternalSendDeviceInfoInteractor.resolve()
                    .executeCompletable(schedulersProvider)
            }
            DeeplinkTarget.CYCLE_PRODUCTS -> {
                // CYCLE_PRODUCTS and PODCAST_PRODUCTS make this same call and differ only in
                // packType. A missing name falls back to an empty string.
                fragmentNavigator.goToPackProducts(
                    packId = deeplink.value!!,
                    packType = PackType.CYCLE,
                    name = extra ?: ""
                )
            }
            DeeplinkTarget.EMBEDDED_WEB_BROWSER -> fragmentNavigator.goToEmbeddedWebBrowser(deeplink.value!!)
            DeeplinkTarget.RATE -> fragmentNavigator.goToRate(deeplink.value!!)
            DeeplinkTarget.FAVOURITE -> {
                toggleFavouriteInteractor.favourite(
                    deeplink.value!!,
                    true
                ).executeCompletable(schedulersProvider)
            }
            DeeplinkTarget.FAVOURITES -> {
                fragmentNavigator.goToFavourites()
            }
            DeeplinkTarget.INBOX -> {
                fragmentNavigator.goToMenuSection(
                    MenuSection.INBOX
                )
            }
            DeeplinkTarget.PLAYER -> {
                // The second argument is deeplink.extra parsed as an integer. For example, "42"
                // gives 42, while a missing or non-numeric extra such as "1m" gives null instead
                // of an error.
                resolveDeeplinkPlayerInteractor.resolve(
                    deeplink.value!!,
                    deeplink.extra?.toIntOrNull()).executeCompletable(schedulersProvider)
            }
            DeeplinkTarget.PODCAST_PRODUCTS -> {
                fragmentNavigator.goToPackProducts(
                    packId = deeplink.value!!,
                    packType = PackType.PODCAST,
                    name = extra ?: ""
                )
            }
            DeeplinkTarget.PRODUCT_LIST -> {
                // Needs both value and deeplink.extra to be non-null.
                fragmentNavigator.goToProductList(deeplink.value!!, deeplink.extra!!)
            }
            DeeplinkTarget.SCREEN_CATALOG -> {
                fragmentNavigator.goToMenuSection(
                    MenuSection.SCREEN_CATALOG
                )
            }
            DeeplinkTarget.REVIEWS -> {
                fragmentNavigator.goToReviews(
                    ReviewsArgs(
                        deeplink.value!!
                    )
                )
            }
            DeeplinkTarget.SETTINGS -> {
                activityNavigator.openSettings()
            }
            // LOGIN and LOGIN_PLAY take no payload and go through the activity navigator.
            DeeplinkTarget.LOGIN -> activityNavigator.goToLogin()
            DeeplinkTarget.LOGIN_PLAY -> activityNavigator.goToPreAuthP4()
            // SEARCH is the only target that passes value on without !!, so it may be null here.
            DeeplinkTarget.SEARCH -> fragmentNavigator.goToSearch(deeplink.value)
            DeeplinkTarget.SHELF -> fragmentNavigator.goToShelf()
            DeeplinkTarget.WEB_BROWSER -> {
                activityNavigator.openWebBrowser(deeplink.value!!)
            }
            DeeplinkTarget.YOURS -> {
                fragmentNavigator.goToMenuSection(
                    MenuSection.YOURS
                )
            }
            else -> Unit
        }
    }
}

/*
 * Backs a dialog that offers ways to buy, log in to or favourite one audiobook. showAudiobook
 * fetches the audiobook, its favourite status and its licence channels together and folds them
 * into one NoLicensePresModel, which decides which options the view shows. Each user action is
 * wrapped in onceViewAttached, so it runs only against an attached view. Each action navigates or
 * favourites the book and then closes the view, except the anonymous login path, which leaves it
 * open.
 */
package com.elnetec.nolicense

import com.elnetec.AppFlavor
import com.elnetec.data.memory.entity.Audiobook
import com.elnetec.data.memory.entity.AudiobookLicenseChannelType
import com.elnetec.data.memory.entity.SubscriptionBanner
import com.elnetec.domain.feature.push.FirebaseHelper
import com.elnetec.lce.presenter.LcePresenter
import com.elnetec.ui.dialog.Navigator
import com.elnetec.login.LoginFragment
import com.elnetec.interactor.AudiobookLicenseInfo
import com.elnetec.interactor.AudiobookLicenseInfoGetter
import com.elnetec.interactor.AudiobookListQuery
import com.elnetec.interactor.FavouritesQuery
import com.elnetec.interactor.ToggleFavouriteUseCase as JcCompletableUseCase
import com.elnetec.interactor.favourite
import com.elnetec.interactor.get as getAudiobook
import com.elnetec.interactor.get as getAudiobookLicense
import com.elnetec.interactor.isProductFavourited as isFavourite
import com.elnetec.deeplink.navigation.DeeplinkFactory
import com.elnetec.deeplink.navigation.DeeplinkNavigator
import com.elnetec.h.g.network.NetworkOperatorChecker
import com.elnetec.app.wiring.storage.UserSession
import com.elnetec.source.notification.NotificationEvents
import com.hannesdorfmann.mosby3.mvp.MvpQueuingBasePresenter
import io.reactivex.Single
import io.reactivex.functions.Function3

/**
 * The first constructor parameter is handed straight to LcePresenter. Every other collaborator is
 * kept as a private property and is used by the methods below.
 */
class AudiobookDetailsPresenter(
    sp: NotificationEvents,
    private val appFlavor: AppFlavor,
    private val activityNavigator: Navigator,
    private val deeplinkNavigator: DeeplinkNavigator,
    private val userManager: UserSession,
    private val deeplinkFactory: DeeplinkFactory,
    private val getAudiobookInteractor: AudiobookListQuery,
    private val getFavouritesInteractor: FavouritesQuery,
    private val getAudiobookLicenseInfoInteractor: AudiobookLicenseInfoGetter,
    private val toggleFavouriteInteractor: JcCompletableUseCase,
    private val firebaseWrapperImpl: FirebaseHelper,
    private val mobileOperatorInfoProvider: NetworkOperatorChecker
) : LcePresenter<AudiobookDetailsView, NoLicensePresModel>(sp) {

    fun openDeeplink(deeplink: String) {
        // Mosby's onceViewAttached runs the action at once if a view is attached, and otherwise
        // holds it until one attaches. Navigation is started before close() in each of these
        // actions, so the view is still present when the new screen is requested.
        onceViewAttached(object : MvpQueuingBasePresenter.ViewAction<AudiobookDetailsView> {
            override fun run(it: AudiobookDetailsView) {
                deeplinkNavigator.navigate(deeplink)
                it.close()
            }
        })
    }

    fun favouriteAudiobook(audiobookId: String) {
        onceViewAttached(object : MvpQueuingBasePresenter.ViewAction<AudiobookDetailsView> {
            override fun run(it: AudiobookDetailsView) {
                // The request is built and executed inside the queued action, so nothing is sent
                // while no view is attached. The view is closed right after execute() returns.
                toggleFavouriteInteractor.favourite(audiobookId, true).execute()
                it.close()
            }
        })
    }

    /**
     * forceRefresh reaches only the licence lookup and bindLce. The audiobook and favourite
     * queries are always built without it.
     */
    fun showAudiobook(forceRefresh: Boolean, audiobookId: String) {
        var av = getAudiobookInteractor.getAudiobook(audiobookId)
        val favouriteQuery = getFavouritesInteractor.isFavourite(audiobookId)
        val audiobookLicenseForm = getAudiobookLicenseInfoInteractor.getAudiobookLicense(audiobookId, forceRefresh)

        // Single.zip emits once, after all three sources have succeeded. If any one of them fails,
        // the combined Single fails and no model is built.
        val audiobookOb = Single.zip(av, favouriteQuery, audiobookLicenseForm, object : Function3<Audiobook, Boolean, AudiobookLicenseInfo, NoLicensePresModel> {
            override fun apply(audiobook: Audiobook, isFaved: Boolean, audiobookLicenseInfo: AudiobookLicenseInfo): NoLicensePresModel {

                // Channels whose canBuy is false are dropped before the type lookups. If two
                // buyable channels share a type, only the first one in list order is used.
                var availableChannels = audiobookLicenseInfo.audiobookLicenseChannels.channels.filter { it.canBuy }
                val oneOffChannel = availableChannels.firstOrNull { it.type == AudiobookLicenseChannelType.ONE_OFF }
                val subscriptionChannel = availableChannels.firstOrNull { it.type == AudiobookLicenseChannelType.SUBSCRIPTION }

                val isOneOffChannelAvailable = oneOffChannel != null
                val isSubscriptionChannelAvailable = subscriptionChannel != null
                // Example: with only a buyable SUBSCRIPTION channel, isOneOffChannelAvailable is
                // false and isSubscriptionChannelAvailable is true. That makes
                // isBuyAudiobookChannelAvailable true, so isLoginAvailable is false. With no
                // buyable channel at all, login is offered and both favourite flags are false.
                val isBuyAudiobookChannelAvailable = isOneOffChannelAvailable || isSubscriptionChannelAvailable

                // The one-off price, discount and deeplink come only from the one-off channel and
                // are null without it. The subscription channel supplies its price and deeplink. Add
                // and remove favourite are never both true, since isFaved picks one. The P4 button
                // needs the flavour flag, the remote flag and the default operator all true.
                return NoLicensePresModel(
                    audiobook.imageUrl,
                    audiobookLicenseInfo.audiobookLicenseChannels.subscriptionBanner,
                    isOneOffChannelAvailable,
                    isSubscriptionChannelAvailable,
                    isLoginWithP4Available =
                    appFlavor.isLoginOtherOptionPlayEnabled
                            && firebaseWrapperImpl.promotePlayLogin()
                            && mobileOperatorInfoProvider.isDefaultOperator(),
                    isLoginAvailable = !isBuyAudiobookChannelAvailable,
                    isFavouriteAvailable = appFlavor.isFavouriteActionOnNoLicenseDialogEnabled
                            && isBuyAudiobookChannelAvailable
                            && !isFaved,
                    isAlreadyFavouritedVisible = appFlavor.isFavouriteActionOnNoLicenseDialogEnabled
                            && isBuyAudiobookChannelAvailable
                            && isFaved,
                    oneOffPrice = oneOffChannel?.price,
                    oneOffDiscountPrice = oneOffChannel?.discountPrice,
                    oneOffDiscountType = oneOffChannel?.discountType,
                    oneOffDeeplink = oneOffChannel?.deeplink,
                    subscriptionPrice = subscriptionChannel?.price,
                    subscriptionDeeplink = subscriptionChannel?.deeplink
                )
            }
        })

        // The zipped Single gets its schedulers applied before bindLce takes it. forceRefresh is
        // passed on again for the LCE binding.
        bindLce(audiobookOb.applySingleSchedulers(), forceRefresh)
    }

    /**
     * Queues opening the login screen with no arguments, then closes the view. No data is reloaded
     * here.
     */
    fun onRefresh() {
        onceViewAttached(object : MvpQueuingBasePresenter.ViewAction<AudiobookDetailsView> {
            override fun run(it: AudiobookDetailsView) {
                activityNavigator.goToLogin()
                it.close()
            }
        })
    }

    fun loginWithP4() {
        onceViewAttached(object : MvpQueuingBasePresenter.ViewAction<AudiobookDetailsView> {
            override fun run(it: AudiobookDetailsView) {
                activityNavigator.goToPreAuthP4()
                it.close()
            }
        })
    }

    fun loginOrOpenDeeplink(audiobookId: String, deeplink: String) {
        onceViewAttached(object : MvpQueuingBasePresenter.ViewAction<AudiobookDetailsView> {
            override fun run(it: AudiobookDetailsView) {
                // The !! needs a user in the session when the action runs. With no user it throws
                // NullPointerException inside the queued action.
                val isAnonymous = userManager.getUser()!!.isAnonymous
                if (isAnonymous) {
                    // Anonymous users are sent to login with a deeplink rebuilt from audiobookId,
                    // not with the deeplink argument. The view stays open in this branch.
                    val uri = deeplinkFactory.createAudiobookDeeplink(audiobookId)
                    activityNavigator.goToLogin(LoginFragment.Args(deeplinkToHandle = uri))
                } else if (!isAnonymous) {
                    deeplinkNavigator.navigate(deeplink)
                    it.close()
                }
            }
        })
    }

    fun openSubscriptionBanner(subscriptionBanner: SubscriptionBanner) {
        onceViewAttached(object : MvpQueuingBasePresenter.ViewAction<AudiobookDetailsView> {
            override fun run(it: AudiobookDetailsView) {
                // The banner's deeplink must be non-null by the time this action runs, or the !!
                // throws.
                deeplinkNavigator.navigate(subscriptionBanner.deeplink!!)
                it.close()
            }
        })
    }

}

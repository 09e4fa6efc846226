/*
 * Decides at attach time whether the user goes to onboarding or sees the main screen. It then
 * keeps the sticky player, inbox badge and maintenance bar in step with observed state. A deeplink
 * reaching a logged-out user is stored in SessionSettings, replayed on the next attach with a user
 * and then cleared. Menu taps map by position in appFlavor.menuSections, the list the view used to
 * build the tabs, to tracking events and section navigation.
 */
package com.elnetec.presentation.screen.main

import com.elnetec.AppFlavor
import com.elnetec.data.memory.entity.IntentDeeplinkInfo
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.analytics.AppTracker
import com.elnetec.deeplink.navigation.DeeplinkNavigator
import com.elnetec.app.wiring.storage.UserSession
import com.elnetec.interactor.PlaybackUseCase
import com.elnetec.source.relay.OptionalStateRelay.PlaybackStateRelay
import com.elnetec.presentation.navigation.BaseFragmentPresenter
import com.elnetec.ui.dialog.FragmentNavigator
import com.elnetec.ui.dialog.Navigator
import com.elnetec.data.analytics.SessionSettings

class MainPresenter(
    sp: NotificationEvents,
    private val appFlavor: AppFlavor,
    private val appTracker: AppTracker,
    private val playedPlaylist: PlaybackStateRelay,
    private val userManager: UserSession,
    private val cachePrefs: SessionSettings,
    private val checkAnonUserTosAndPpAgreementInteractor: PlaybackUseCase,
    private val deeplinkNavigator: DeeplinkNavigator,
    private val fragmentNavigator: FragmentNavigator,
    private val activityNavigator: Navigator
) : BaseFragmentPresenter<MainView>(sp) {

    fun openDeeplink(deeplink: String) {
        deeplinkNavigator.navigate(deeplink)
    }

    fun selectMenuSection(position: Int) {
        // position must be a valid index into menuSections, which holds for tab positions because
        // the tabs were built from this list.
        val menuSection = appFlavor.menuSections[position]
        when (menuSection) {
            MenuSection.HOME -> appTracker.clickBottomMenuHome()
            MenuSection.CATEGORIES -> appTracker.clickBottomMenuCatalog()
            // CATEGORIES and SCREEN_CATALOG are both tracked as catalog clicks.
            MenuSection.SCREEN_CATALOG -> appTracker.clickBottomMenuCatalog()
            MenuSection.INBOX -> appTracker.clickBottomMenuInbox()
            MenuSection.YOURS -> appTracker.clickBottomMenuYours()
            MenuSection.SEARCH -> appTracker.clickBottomMenuSearch()
        }
        fragmentNavigator.goToMenuSection(menuSection)
    }

    fun attachView(view: MainView, restored: Boolean, intentDeeplinkInfo: IntentDeeplinkInfo?) {
        val logged = userManager.hasUser()
        if (!logged) {
            // Saves the link so it survives the trip through onboarding; it is replayed at the
            // deeplink step below.
            intentDeeplinkInfo?.deeplink?.let {
                cachePrefs.setServerUrl(it)
            }
            activityNavigator.finishActivity()
            activityNavigator.openOnboarding()
        } else {
            view.showMenu(appFlavor.menuSections)
            // On a restore the tabs are rebuilt, but the sticky player and first section are not
            // added again because their fragments come back with the activity.
            if (!restored) {
                view.showStickyPlayer()
                val menuSection = appFlavor.menuSections.first()
                fragmentNavigator.goToMenuSection(menuSection)

                if (intentDeeplinkInfo?.isOpenedFromAppShortcut == true) {
                    appTracker.openedFromAppShortcut()
                }
            }
            val stickyPlayerVisible =
                playedPlaylist.flow().map { it.isPresent() }.distinctUntilChanged()
            stickyPlayerVisible.applyFlowableSchedulers().nonSubscribe { isActive ->
                ifViewAttached { it.setStickyPlayerVisible(isActive) }
            }
            cachePrefs.observeBatchSize()
                .applyObservableSchedulers()
                .nonSubscribe { badgeCount ->
                    val index = appFlavor.menuSections.indexOf(MenuSection.INBOX)
                    ifViewAttached { it.setTabBadge(index, badgeCount) }
                }
            cachePrefs.observeSyncPending()
                .applyObservableSchedulers()
                .nonSubscribe { visible ->
                    ifViewAttached { it.setServiceMaintenanceVisible(visible) }
                }
            checkAnonUserTosAndPpAgreementInteractor.execute(Unit).execute()
            // The intent's link wins over a stored one. For example, link L arrives while logged
            // out, is stored, and the user goes to onboarding; a later attach with no intent link
            // handles L. After handling, the stored value is set to empty, which the isNotEmpty
            // check treats as no link.
            val deeplink = intentDeeplinkInfo?.deeplink ?: cachePrefs.getServerUrl()
            if (deeplink.isNotEmpty()) {
                view.handleDeeplink(deeplink)
                cachePrefs.setServerUrl("")
            }
        }
    }
}

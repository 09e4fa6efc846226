/*
 * Sends the favourites screen's sign-in action to the login screen.
 */
package com.elnetec.presentation.screen.main.favourites

import com.hannesdorfmann.mosby3.mvp.MvpView
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.deeplink.navigation.DeeplinkFactory
import com.elnetec.ui.dialog.Navigator
import com.elnetec.lce.presenter.RxPresenter
import com.elnetec.login.LoginFragment.Args as LoginArgs

class FavouritesPresenter(
        private val activityNavigator: Navigator,
        private val deeplinkFactory: DeeplinkFactory,
        sp : NotificationEvents
) :
        RxPresenter<MvpView>(sp) {

    /**
     * Opens the login screen, which brings the user back to the favourites afterwards.
     */
    fun openSignIn() {
        // The deeplink is built afresh on each call and passed inside LoginArgs as
        // deeplinkToHandle.
        val deeplink = deeplinkFactory.createFavouritesDeeplink()
        activityNavigator.goToLogin(LoginArgs(deeplinkToHandle = deeplink))
    }

}

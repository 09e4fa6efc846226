package com.elnetec.presentation.screen.main.favourites

import com.elnetec.source.notification.NotificationEvents
import com.elnetec.deeplink.navigation.DeeplinkFactory
import com.elnetec.ui.dialog.Navigator
import com.elnetec.lce.presenter.RxPresenter

class FavouritesPresenter(
        private val activityNavigator: Navigator,
        private val deeplinkFactory: DeeplinkFactory,
        sp : NotificationEvents
) :
        RxPresenter<Any>(sp) {

    /**
     * Resets the deeplink factory, then opens the login screen.
     */
    fun openSignIn() {
        deeplinkFactory.reset()
        activityNavigator.goToLogin()
    }

}

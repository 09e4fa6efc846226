/*
 * Sends the user from the empty shelf to login. It passes a shelf deeplink from DeeplinkFactory as
 * deeplinkToHandle in the login arguments, and a new deeplink is created on every openSignIn call.
 */
package com.elnetec.i.b.shelf.empty

import com.elnetec.deeplink.navigation.DeeplinkFactory
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.ui.dialog.Navigator
import com.elnetec.lce.presenter.RxPresenter
import com.elnetec.login.LoginFragment.Args as LoginArgs

class EmptyShelfPresenter(
        private val activityNavigator: Navigator,
        private val deeplinkFactory: DeeplinkFactory,
        sp: NotificationEvents
) : RxPresenter<com.hannesdorfmann.mosby3.mvp.MvpView>(sp) {
    fun openSignIn() {
        val deeplink = deeplinkFactory.createShelfDeeplink()
        activityNavigator.goToLogin(LoginArgs(deeplinkToHandle = deeplink))
    }
}

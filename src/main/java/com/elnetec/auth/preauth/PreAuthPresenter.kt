/*
 * Turns the pre-auth screen's taps into navigation: a fixed URL, the regular login screen, or a
 * confirmation dialog versus the OAuth web browser depending on a FirebaseHelper flag. It keeps no
 * state of its own, and the NotificationEvents argument is only passed to RxPresenter.
 */
package com.elnetec.auth.preauth

import com.elnetec.source.notification.NotificationEvents
import com.elnetec.domain.feature.push.FirebaseHelper
import com.elnetec.ui.common.navigation.host.model.StorageError
import com.elnetec.ui.dialog.DialogView
import com.elnetec.ui.dialog.FragmentNavigator
import com.elnetec.ui.dialog.Navigator
import com.elnetec.lce.presenter.RxPresenter

class PreAuthPresenter(
    sp: NotificationEvents,
    private val activityNavigator: Navigator,
    private val firebaseWrapper: FirebaseHelper,
    private val fragmentNavigator: FragmentNavigator,
    private val dialogNavigator: DialogView
) : RxPresenter<com.hannesdorfmann.mosby3.mvp.MvpView>(sp) {


    fun openPlayServicesPage() {
        activityNavigator.openUrl("https://portal.example/uslugi-play")
    }

    fun loginWithDeeplink(deeplinkToHandle: String?) {
        // The flag is read on every tap rather than cached in the presenter.
        val disablePlayLogin = firebaseWrapper.disableePlayLogin()
        if(disablePlayLogin){
            // When the flag is true, only the P4_LOGIN_DISABLED confirmation is shown and no
            // browser is opened.
            dialogNavigator.showConfirmation(StorageError.P4_LOGIN_DISABLED)
        } else if(!disablePlayLogin) {
            fragmentNavigator.goToOAuthWebBrowser(deeplinkToHandle)
        }
    }

    fun openOtherLoginOptions() {
        activityNavigator.goToLogin()
    }
}

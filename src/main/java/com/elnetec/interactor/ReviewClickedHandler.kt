/*
 * Decides where a review click leads once the product's full-license flag arrives. Unregistered
 * users go to login with a rate-product deeplink to handle, registered users with a full license
 * follow that deeplink, and registered users without one see a BUY_TO_RATE confirmation. The
 * returned Completable drops the flag value and only reports completion or error.
 */
package com.elnetec.interactor

import com.elnetec.app.wiring.storage.UserSession
import com.elnetec.deeplink.navigation.DeeplinkFactory
import com.elnetec.deeplink.navigation.DeeplinkNavigator
import com.elnetec.login.LoginFragment.Args as LoginArgs
import com.elnetec.ui.common.navigation.host.model.StorageError
import com.elnetec.ui.dialog.DialogView
import com.elnetec.ui.dialog.Navigator
import io.reactivex.Completable

class ReviewClickedHandler(
    private val userManager: UserSession,
    private val deeplinkFactory: DeeplinkFactory,
    private val isFullLicenseInteractor: FlagSource,
    private val deeplinkNavigator: DeeplinkNavigator,
    private val activityNavigator: Navigator,
    private val dialogNavigator: DialogView
) : ActionInteractor {
    private fun checkLoggedIn() = userManager.isRegistered()

    override fun execute(param: ReviewProductClickedParam): Completable =
        isFullLicenseInteractor.isFullLicense(param.productId)
            .doOnSuccess {
                // Registration is checked first, so an unregistered user goes to login even when
                // the flag is true.
                when {
                    !checkLoggedIn() -> activityNavigator.goToLogin(
                        LoginArgs(deeplinkToHandle = deeplinkFactory.createRateProductDeeplink(param.productId))
                    )
                    !it -> dialogNavigator.showConfirmation(StorageError.BUY_TO_RATE)
                    else -> deeplinkNavigator.navigate(
                        deeplinkFactory.createRateProductDeeplink(param.productId)
                    )
                }
            }
            .ignoreElement()
}

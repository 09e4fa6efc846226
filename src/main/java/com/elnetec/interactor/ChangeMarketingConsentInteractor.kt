/*
 * Changes the user's marketing consent by running one of two repository Completables, chosen by
 * param.enable. Only when that call completes is the new flag written to the stored user, if there
 * is one, and saved back. An error shows a dialog instead and leaves the stored user unchanged.
 */
package com.elnetec.interactor

import com.elnetec.network.api.ContentRepository
import com.elnetec.app.wiring.storage.UserSession
import com.elnetec.ui.dialog.DialogView
import io.reactivex.Completable

class ChangeMarketingConsentInteractor(
    private val mainApiService: ContentRepository,
    val userManager: UserSession,
    val dialogNavigator: DialogView
) : ParamsLoader {
    override fun execute(param: ToggleNewsletterAgreementParam): Completable {
        return (if (param.enable) mainApiService.logOut() else mainApiService.clearCache())
            .doOnComplete {
                userManager.getUser()?.let { user ->
                    user.isMarketingConsent = param.enable
                    userManager.setUser(user)
                }
            }
            .doOnError { dialogNavigator.showError(it) }
    }
}

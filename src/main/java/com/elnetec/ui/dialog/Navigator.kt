/*
 * Declares the navigation and app-level actions that screens can request without touching an
 * activity directly. These range from going back and opening the player to logout, restart,
 * sharing and sending a support email. NavigatorImpl carries them out.
 */
package com.elnetec.ui.dialog

import com.elnetec.interactor.LogoutMode
import com.elnetec.login.LoginFragment.Args as LoginArgs
import com.elnetec.auth.register.RegisterFragment.Args as RegisterArgs

interface Navigator {
    fun sendSupportRequest(message: String?)

    fun navigateBack()

    fun openClearDownloaded()

    fun finishActivity()

    fun restartApp(shouldLogout: Boolean)

    fun goToActivateSubscription()

    fun openUrl(url: String)

    /**
     * preAuthData defaults to null, and the implementation passes it on as given.
     */
    fun goToPreAuthP4(preAuthData: String? = null)

    fun openPlayer()

    fun openChangePassword()

    fun openChooseStorage()

    fun finishAllActivities()

    fun openRecommendAfter(audiobookId: String)

    fun logout(logoutParam: LogoutMode)

    fun goToMain(deeplink: String? = null)

    fun closePlayer()

    fun openOnboarding()

    fun openSettings()

    fun shareText(message: String)

    /**
     * By default the call uses empty LoginArgs with clearBackstack set to true.
     */
    fun goToLogin(args: LoginArgs = LoginArgs(), clearBackstack: Boolean = true)

    fun openWebBrowser(url: String)

    fun goToRegister(args: RegisterArgs = RegisterArgs())

    fun openForgotPassword(login: String)
}

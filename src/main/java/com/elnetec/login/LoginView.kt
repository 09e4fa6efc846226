/*
 * Screen contract used by LoginPresenter to fill credentials, switch the form, guest and sign-up
 * controls, show catalogs and a login reason, and dismiss. args provides the deeplink for a
 * confirmed guest login.
 */
package com.elnetec.login

import com.elnetec.data.memory.entity.AvailableCatalog
import com.elnetec.data.memory.entity.AvailableCatalogs
import com.hannesdorfmann.mosby3.mvp.MvpView

interface LoginView : MvpView {
    fun fillCredentials(email: String?, password: String?)
    fun setFormEnabled(formEnabled: Boolean)
    fun setContinueAsGuestVisible(continueAsGuestVisible: Boolean)
    fun dismissLogin()
    fun showCatalog(availableCatalogs: AvailableCatalogs?, preselected: AvailableCatalog?)
    fun setSignUpMode(signUpMode: Boolean)
    fun showLoginReason(reason: LoginReason)
    fun setHasGuestData(hasGuestData: Boolean)
    val args: LoginFragment.Args
}

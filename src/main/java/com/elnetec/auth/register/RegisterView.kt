/*
 * Callbacks the register presenter uses to prefill, preset terms and open login.
 */
package com.elnetec.auth.register

import com.hannesdorfmann.mosby3.mvp.MvpView

interface RegisterView : MvpView {
    fun fillCredentials(login: String?, password: String?)

    fun setTosAgreed(tosAgreed: Boolean)

    fun proceedWithLogin()
}

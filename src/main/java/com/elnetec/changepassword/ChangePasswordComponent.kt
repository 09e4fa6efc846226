/*
 * Gives the change-password fragment its injection and its presenter instance.
 */
package com.elnetec.changepassword

interface ChangePasswordComponent {
    fun inject(fragment: ChangePasswordFragment)

    fun getPresenter(): ChangePasswordPresenter
}

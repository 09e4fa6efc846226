/*
 * Supplies the login screen's presenter and injects dependencies into LoginFragment's fields.
 */
package com.elnetec.login

interface LoginComponent {

    fun providePresenter(): LoginPresenter

    fun injectInto(fragment: LoginFragment)
}

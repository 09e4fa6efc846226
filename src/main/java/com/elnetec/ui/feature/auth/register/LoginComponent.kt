package com.elnetec.ui.feature.auth.register

/**
 * Injects RegisterFragment and provides the RegisterPresenter it uses.
 */
interface LoginComponent {
    fun inject(view: RegisterFragment)
    fun presenter(): RegisterPresenter
}

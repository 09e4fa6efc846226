/*
 * Component that injects RegisterFragment and exposes a RegisterPresenter instance.
 */
package com.elnetec.ui.feature.auth.register

import com.elnetec.auth.register.RegisterFragment
import com.elnetec.auth.register.RegisterPresenter

interface LoginComponent {
    fun inject(view: RegisterFragment)
    val presenter: RegisterPresenter
}

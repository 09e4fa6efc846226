/*
 * Supplies the pre-auth screen's fragment injection and builds its presenter.
 */
package com.elnetec.auth.preauth

interface PreAuthComponent {

    fun inject(fragment: PreAuthFragment)

    fun createPresenter(): PreAuthPresenter
}

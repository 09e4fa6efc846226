/*
 * Injects MainActivity's fields and supplies its MainPresenter.
 */
package com.elnetec.presentation.screen.main

interface MainComponent {

    fun inject(target: MainActivity)

    fun getPresenter(): MainPresenter

}

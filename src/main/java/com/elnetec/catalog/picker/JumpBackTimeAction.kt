package com.elnetec.catalog.picker

import com.hannesdorfmann.mosby3.mvp.MvpQueuingBasePresenter

/**
 * Hands the seconds from observeJumpBackTimeInS to the view's jump back setter.
 */
internal class JumpBackTimeAction(
        private val seconds: Int
) : MvpQueuingBasePresenter.ViewAction<SettingsView> {

    override fun run(it: SettingsView) {
        it.setJumpBackTime(seconds)
    }
}

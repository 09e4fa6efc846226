package com.elnetec.catalog.picker

import com.hannesdorfmann.mosby3.mvp.MvpQueuingBasePresenter

/**
 * Hands the seconds from observeJumpForwardTimeInS to the view's jump forward setter.
 */
internal class JumpForwardTimeAction(
        private val seconds: Int
) : MvpQueuingBasePresenter.ViewAction<SettingsView> {

    override fun run(it: SettingsView) {
        it.setJumpForwardTime(seconds)
    }
}

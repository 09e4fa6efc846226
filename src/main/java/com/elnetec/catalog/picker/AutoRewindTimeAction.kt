package com.elnetec.catalog.picker

import com.hannesdorfmann.mosby3.mvp.MvpQueuingBasePresenter

/**
 * Hands the seconds from observeAutoRewindTimeInS to the view's auto rewind setter.
 */
internal class AutoRewindTimeAction(
        private val seconds: Int
) : MvpQueuingBasePresenter.ViewAction<SettingsView> {

    override fun run(it: SettingsView) {
        it.setAutoRewindTime(seconds)
    }
}

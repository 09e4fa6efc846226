/*
 * Carries the rounded-up count of remaining trial days to showOfflineModeActive while offline mode
 * is on.
 */
package com.elnetec.catalog.picker

import com.hannesdorfmann.mosby3.mvp.MvpQueuingBasePresenter

internal class OfflineDaysAction(
        private val days: Int
) : MvpQueuingBasePresenter.ViewAction<SettingsView> {

    override fun run(it: SettingsView) {
        it.showOfflineModeActive(days)
    }
}

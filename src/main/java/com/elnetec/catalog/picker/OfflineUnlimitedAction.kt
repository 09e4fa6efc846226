/*
 * Stateless object sent when offline mode is on but the remaining trial time is zero; it calls
 * showOfflineModeInactive.
 */
package com.elnetec.catalog.picker

import com.hannesdorfmann.mosby3.mvp.MvpQueuingBasePresenter

internal object OfflineUnlimitedAction : MvpQueuingBasePresenter.ViewAction<SettingsView> {

    override fun run(it: SettingsView) {
        it.showOfflineModeInactive()
    }
}

/*
 * Stateless object, so one shared instance tells any view that offline mode is off.
 */
package com.elnetec.catalog.picker

import com.hannesdorfmann.mosby3.mvp.MvpQueuingBasePresenter

internal object OfflineModeOffAction : MvpQueuingBasePresenter.ViewAction<SettingsView> {

    override fun run(it: SettingsView) {
        it.setOfflineModeOff()
    }
}

package com.elnetec.catalog.picker

import com.hannesdorfmann.mosby3.mvp.MvpQueuingBasePresenter

/**
 * Hands the flag from observeDrmEnabled to the view's DRM setter.
 */
internal class DrmEnabledAction(
        private val enabled: Boolean
) : MvpQueuingBasePresenter.ViewAction<SettingsView> {

    override fun run(it: SettingsView) {
        it.setDrmEnabled(enabled)
    }
}

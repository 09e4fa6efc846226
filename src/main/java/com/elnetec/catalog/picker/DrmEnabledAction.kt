package com.elnetec.catalog.picker

import g.h.a.d.e_2

/**
 * Hands the flag from observeDownloadOnWifi to the view's DRM setter.
 */
internal class DrmEnabledAction(
        private val enabled: Boolean
) : e_2.a<SettingsView> {

    override fun a(it: SettingsView) {
        it.setDrmEnabled(enabled)
    }
}

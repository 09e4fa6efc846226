package com.elnetec.catalog.picker

import g.h.a.d.e_2

/**
 * A stateless singleton, sent when the remaining trial time is exactly zero.
 */
internal object OfflineUnlimitedAction : e_2.a<SettingsView> {

    override fun a(it: SettingsView) {
        it.showOfflineModeInactive()
    }
}

package com.elnetec.catalog.picker

import g.h.a.d.e_2

/**
 * A stateless singleton, sent whenever the offline mode stream emits false.
 */
internal object OfflineModeOffAction : e_2.a<SettingsView> {

    override fun a(it: SettingsView) {
        it.setOfflineModeOff()
    }
}

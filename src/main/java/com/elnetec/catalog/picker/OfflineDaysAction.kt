package com.elnetec.catalog.picker

import g.h.a.d.e_2

/**
 * days is remaining trial time rounded up to whole days, never below one.
 */
internal class OfflineDaysAction(
        private val days: Int
) : e_2.a<SettingsView> {

    override fun a(it: SettingsView) {
        it.showOfflineModeActive(days)
    }
}

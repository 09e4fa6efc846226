package com.elnetec.catalog.picker

import g.h.a.d.e_2

/**
 * Hands the seconds from observeSelectedTab to the view's auto rewind setter.
 */
internal class AutoRewindTimeAction(
        private val seconds: Int
) : e_2.a<SettingsView> {

    override fun a(it: SettingsView) {
        it.setAutoRewindTime(seconds)
    }
}

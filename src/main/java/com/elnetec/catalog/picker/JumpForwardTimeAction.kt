package com.elnetec.catalog.picker

import g.h.a.d.e_2

/**
 * Hands the seconds from observeMaxItems to the view's jump forward setter.
 */
internal class JumpForwardTimeAction(
        private val seconds: Int
) : e_2.a<SettingsView> {

    override fun a(it: SettingsView) {
        it.setJumpForwardTime(seconds)
    }
}

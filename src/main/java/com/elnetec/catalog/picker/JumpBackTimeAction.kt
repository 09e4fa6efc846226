package com.elnetec.catalog.picker

import g.h.a.d.e_2

/**
 * Hands the seconds from observeFontSize to the view's jump back setter.
 */
internal class JumpBackTimeAction(
        private val seconds: Int
) : e_2.a<SettingsView> {

    override fun a(it: SettingsView) {
        it.setJumpBackTime(seconds)
    }
}

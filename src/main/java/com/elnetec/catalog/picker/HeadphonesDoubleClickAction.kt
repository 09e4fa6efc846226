package com.elnetec.catalog.picker

import com.elnetec.source.notification.type.HeadphoneDoubleClickAction
import g.h.a.d.e_2

/**
 * Hands the value from observeSubscription to the view's headphones setter.
 */
internal class HeadphonesDoubleClickAction(
        private val action: HeadphoneDoubleClickAction
) : e_2.a<SettingsView> {

    override fun a(it: SettingsView) {
        it.setHeadphonesButtonDoubleClickAction(action)
    }
}

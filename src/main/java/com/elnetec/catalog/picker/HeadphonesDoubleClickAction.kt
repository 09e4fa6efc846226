/*
 * Wraps one HeadphoneDoubleClickAction so SettingsPresenter can pass each emitted headphone
 * setting to setHeadphonesButtonDoubleClickAction once a view is attached.
 */
package com.elnetec.catalog.picker

import com.elnetec.source.notification.type.HeadphoneDoubleClickAction
import com.hannesdorfmann.mosby3.mvp.MvpQueuingBasePresenter

internal class HeadphonesDoubleClickAction(
        private val action: HeadphoneDoubleClickAction
) : MvpQueuingBasePresenter.ViewAction<SettingsView> {

    override fun run(it: SettingsView) {
        it.setHeadphonesButtonDoubleClickAction(action)
    }
}

/*
 * Declares every call the settings presenter makes on its screen: visibility toggles for account
 * rows, text summaries, and the current preference and offline-mode values pushed from the
 * presenter's subscriptions.
 */
package com.elnetec.catalog.picker

import com.elnetec.source.notification.type.HeadphoneDoubleClickAction
import com.elnetec.source.notification.type.WifiDownloadPolicy
import com.hannesdorfmann.mosby3.mvp.MvpView

interface SettingsView : MvpView {

    fun removeAuthCategory()

    fun setVersionSummary(summary: String)

    fun setRegisterVisible(visible: Boolean)

    fun setShakeToResetSnoozeVisible(visible: Boolean)

    fun setAddOrChangeEmailVisible(visible: Boolean)

    /**
     * SettingsPresenter passes true when the current user has an email.
     */
    fun setAddOrChangeEmailTitle(change: Boolean)

    fun setVolumeBoostVisible(visible: Boolean)

    fun setChangePasswordVisible(visible: Boolean)

    fun setLogoutVisible(visible: Boolean)

    fun setMultipleAccountsVisible(visible: Boolean)

    fun setDrmEnabled(enabled: Boolean)

    fun setSupportSummary(summary: String)

    /**
     * Nullable because the presenter passes email, else phoneNumber.
     */
    fun setLogoutSummary(summary: String?)

    fun setClearDownloadedSummary(summary: String)

    fun setDownloadWaitForWifi(policy: WifiDownloadPolicy)

    fun setJumpBackTime(seconds: Int)

    fun setJumpForwardTime(seconds: Int)

    fun setAutoRewindTime(seconds: Int)

    fun setHeadphonesButtonDoubleClickAction(action: HeadphoneDoubleClickAction)

    /**
     * days is the remaining trial time rounded up, so 1 ms remaining shows as 1.
     */
    fun showOfflineModeActive(days: Int)

    fun showOfflineModeInactive()

    fun setOfflineModeOff()
}

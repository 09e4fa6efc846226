package com.elnetec.catalog.picker

import com.elnetec.source.notification.type.WifiDownloadPolicy
import com.hannesdorfmann.mosby3.mvp.MvpQueuingBasePresenter

/**
 * Hands the policy from observeDownloadWaitForWifi to the view's Wi-Fi wait setter.
 */
internal class WaitForWifiAction(
        private val policy: WifiDownloadPolicy
) : MvpQueuingBasePresenter.ViewAction<SettingsView> {

    override fun run(it: SettingsView) {
        it.setDownloadWaitForWifi(policy)
    }
}

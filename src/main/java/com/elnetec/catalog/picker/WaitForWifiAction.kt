package com.elnetec.catalog.picker

import com.elnetec.source.notification.type.WifiDownloadPolicy
import g.h.a.d.e_2

/**
 * Hands the policy from observeProfile to the view's Wi-Fi wait setter.
 */
internal class WaitForWifiAction(
        private val policy: WifiDownloadPolicy
) : e_2.a<SettingsView> {

    override fun a(it: SettingsView) {
        it.setDownloadWaitForWifi(policy)
    }
}

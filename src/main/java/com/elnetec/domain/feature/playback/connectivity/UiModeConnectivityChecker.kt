/*
 * Takes the result of isCarUiMode on the injected UiModeManager as the connection state; no
 * network is queried here.
 */
package com.elnetec.domain.feature.playback.connectivity

import android.app.UiModeManager
import com.elnetec.bundle.isCarUiMode

class UiModeConnectivityChecker(
    private val uiModeManager: UiModeManager
) : ConnectivityChecker {
    override fun isConnected(): Boolean {
        return uiModeManager.isCarUiMode()
    }
}

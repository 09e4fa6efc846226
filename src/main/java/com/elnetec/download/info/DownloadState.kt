package com.elnetec.download.info

import com.elnetec.lite.R

sealed class DownloadState {
    object Removing :DownloadState()
    /**
     * Nothing of the audiobook is downloaded or queued.
     */
    object NotStarted : DownloadState()
    sealed class RequirementsState: DownloadState() {
        /**
         * Bits read here: 1 offline, 2 waiting for Wi-Fi, 8 waiting for charging; zero means every
         * requirement is met.
         */
        abstract val notMetRequirements: Int
        val hasUnmetRequirements:Boolean  by lazy {
            notMetRequirements != 0
        }

        val isWaitingForWifi: Boolean by lazy {
            (notMetRequirements and 2) != 0
        }
        val isOffline: Boolean by lazy {
            (notMetRequirements and 1) != 0
        }
        val isWaitingForCharging: Boolean  by lazy {
            (notMetRequirements and 8) != 0
        }

        val statusTextResId: Int by lazy {
            // Wi-Fi is checked first, then charging, then offline, so a mask of 3 shows the Wi-Fi
            // text; any other nonzero bits fall to the error text.
            when {
                isWaitingForWifi -> R.string.download_state_waiting_for_wifi
                isWaitingForCharging -> R.string.download_state_waiting_for_charging
                isOffline -> R.string.download_state_offline
                else -> R.string.download_state_error
            }
        }
    }
    data class Failed(override val notMetRequirements: Int,val failReason:Int) : RequirementsState()
    data class Queued(override val notMetRequirements: Int) : RequirementsState()
    object Downloading : DownloadState()
    object Stopped : DownloadState()
    object Completed : DownloadState()
}

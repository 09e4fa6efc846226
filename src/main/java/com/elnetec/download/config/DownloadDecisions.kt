/*
 * Turns connection, Wi-Fi policy and charging inputs into verdicts for downloading and streaming.
 * Each result is handed to alsoIfLogD with a message naming its inputs. Downloads take two steps:
 * networkDecision runs first, and its result is fed into powerDecision, which can only narrow an
 * ALLOWED verdict. streamDecision stands apart and answers with DownloadAllowanceStatus rather
 * than DownloadPermission.
 */
package com.elnetec.download.config

import com.elnetec.bundle.alsoIfLogD
import com.elnetec.download.info.ChargingState
import com.elnetec.download.info.ConnectionType
import com.elnetec.download.info.ConnectionType.MOBILE_OR_LIMITED_CONNECTED
import com.elnetec.download.info.ConnectionType.NOT_CONNECTED
import com.elnetec.download.info.ConnectionType.WIFI_OR_UNLIMITED_CONNECTED
import com.elnetec.download.info.DownloadAllowanceStatus
import com.elnetec.download.info.DownloadPermission
import com.elnetec.download.info.DownloadPermission.ALLOWED
import com.elnetec.download.info.DownloadPermission.NOT_ALLOWED_NO_POWER
import com.elnetec.download.info.DownloadPermission.NOT_ALLOWED_NO_WIFI
import com.elnetec.download.info.DownloadPermission.OFFLINE
import com.elnetec.source.notification.type.WifiDownloadPolicy
import com.elnetec.source.notification.type.WifiDownloadPolicy.NEVER
import com.elnetec.source.notification.type.WifiDownloadPolicy.WHEN_DOWNLOADING
import com.elnetec.source.notification.type.WifiDownloadPolicy.WHEN_DOWNLOADING_AND_STREAMING

object DownloadDecisions {

    /**
     * Unlimited connections always allow. On a limited connection, either waiting policy refuses
     * with NOT_ALLOWED_NO_WIFI, while NEVER lets mobile data be used.
     */
    fun networkDecision(
            connectionState: ConnectionType,
            waitForWifi: WifiDownloadPolicy
    ): DownloadPermission =
            when (connectionState) {
                WIFI_OR_UNLIMITED_CONNECTED -> ALLOWED
                MOBILE_OR_LIMITED_CONNECTED -> when (waitForWifi) {
                    WHEN_DOWNLOADING_AND_STREAMING, WHEN_DOWNLOADING -> NOT_ALLOWED_NO_WIFI
                    NEVER -> ALLOWED
                }
                NOT_CONNECTED -> OFFLINE
            }.alsoIfLogD { downloadAllowanceStatus ->
                "getDownloadNetworkDecision [connectionState: $connectionState] [waitForWifi: $waitForWifi] " +
                    "[downloadAllowanceStatus: $downloadAllowanceStatus]"
            }

    /**
     * Network refusals win over power, so OFFLINE and NOT_ALLOWED_NO_WIFI pass through whatever
     * the charging state. Only ALLOWED can become NOT_ALLOWED_NO_POWER, and only when the device
     * is not charging and the preference asks to wait. For example, ALLOWED, not charging and true
     * gives NOT_ALLOWED_NO_POWER, while the same inputs with false stay ALLOWED.
     */
    fun powerDecision(
            networkDecision: DownloadPermission,
            chargingState: ChargingState,
            prefWaitForPower: Boolean
    ) = when (networkDecision) {
        ALLOWED -> if (chargingState.isNotCharging() && prefWaitForPower)
            NOT_ALLOWED_NO_POWER
        else
            networkDecision
        else -> networkDecision
    }.alsoIfLogD { downloadAllowanceStatus ->
        "getDownloadPowerDecision [networkDecision: $networkDecision] [chargingState: $chargingState] " +
            "[prefWaitForPower: $prefWaitForPower] [downloadAllowanceStatus: $downloadAllowanceStatus]"
    }

    fun streamDecision(
            connectionState: ConnectionType,
            waitForWifi: WifiDownloadPolicy
    ): DownloadAllowanceStatus {
        // Checked first so that being offline outranks every policy.
        if (connectionState == NOT_CONNECTED) {
            return DownloadAllowanceStatus.OFFLINE
        }
        return when (waitForWifi) {
            // Only this policy restricts streaming. WHEN_DOWNLOADING limits downloads alone, so a
            // mobile connection still streams under it.
            WHEN_DOWNLOADING_AND_STREAMING -> when (connectionState) {
                WIFI_OR_UNLIMITED_CONNECTED -> DownloadAllowanceStatus.ALLOWED
                MOBILE_OR_LIMITED_CONNECTED -> DownloadAllowanceStatus.NOT_ALLOWED_NO_WIFI
                // Needed only to make the when exhaustive; the early return above means this
                // branch is never reached.
                NOT_CONNECTED -> DownloadAllowanceStatus.NOT_ALLOWED_NO_WIFI
            }
            WHEN_DOWNLOADING, NEVER -> DownloadAllowanceStatus.ALLOWED
        }.alsoIfLogD { streamAllowanceStatus -> "getStreamNetworkDecision [connectionState: $connectionState] " +
                "[waitForWifi: $waitForWifi] [streamAllowanceStatus: $streamAllowanceStatus]"
        }
    }
}

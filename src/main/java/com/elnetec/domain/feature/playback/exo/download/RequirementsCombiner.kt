/*
 * Turns the Wi-Fi policy and the charging flag into ExoPlayer Requirements flags, starting from
 * any network. For example, WHEN_DOWNLOADING with waitForPower true gives NETWORK,
 * NETWORK_UNMETERED and DEVICE_CHARGING, while any other policy with false gives NETWORK alone.
 */
package com.elnetec.domain.feature.playback.exo.download

import com.elnetec.source.notification.type.WifiDownloadPolicy
import com.google.android.exoplayer2.scheduler.Requirements
import io.reactivex.functions.BiFunction

object RequirementsCombiner : BiFunction<WifiDownloadPolicy, Boolean, Requirements> {
    override fun apply(waitForWifi: WifiDownloadPolicy, waitForPower: Boolean): Requirements {
        var requirements = Requirements.NETWORK
        when (waitForWifi) {
            WifiDownloadPolicy.WHEN_DOWNLOADING_AND_STREAMING, WifiDownloadPolicy.WHEN_DOWNLOADING ->
                requirements = requirements or Requirements.NETWORK_UNMETERED
            else -> {}
        }
        if (waitForPower) {
            requirements = requirements or Requirements.DEVICE_CHARGING
        }
        return Requirements(requirements)
    }
}

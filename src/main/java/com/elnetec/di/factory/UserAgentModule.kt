/*
 * Supplies device and app identity values. Three string providers read from DeviceInfo2, and three
 * functions bind platform and device-checker implementations to their interfaces. getUserAgent
 * reads two string resources from this flavor's R class and hands them to
 * DeviceInfo2.buildUserAgent. The resulting user agent therefore depends on the Resources passed
 * in, including their locale and configuration.
 */
package com.elnetec.di.factory

import android.content.res.Resources
import com.elnetec.h.g.device.ActivityManagerDeviceChecker
import com.elnetec.h.g.device.HighEndDeviceChecker
import com.elnetec.h.g.network.NetworkOperatorChecker
import com.elnetec.h.g.network.TelephonyNetworkChecker
import com.elnetec.app.feature.platform.PlatformInfo
import com.elnetec.app.feature.platform.PlatformInfoImpl
import com.elnetec.app.util.DeviceInfo2
import com.elnetec.lite.R

object UserAgentModule {
    fun provideManufacturerAndModel(): String = DeviceInfo2.getManufacturerAndModel()
    fun provideAppVersion(): String = DeviceInfo2.getAppVersion()
    fun getUserAgent(resources: Resources): String {
        val appName = resources.getString(R.string.user_agent_app_name)
        val deviceType = resources.getString(R.string.device_type)
        return DeviceInfo2.buildUserAgent(appName, deviceType)
    }
    fun bindPlatformInfo(impl: PlatformInfoImpl): PlatformInfo = impl
    fun bindNetworkOperatorChecker(impl: TelephonyNetworkChecker): NetworkOperatorChecker = impl
    fun bindHighEndDeviceChecker(impl: ActivityManagerDeviceChecker): HighEndDeviceChecker = impl
}

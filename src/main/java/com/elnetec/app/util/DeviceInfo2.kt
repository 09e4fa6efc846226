/*
 * Derives device identity strings: a manufacturer-and-model label, an ID from ANDROID_ID with the
 * telephony device ID as fallback, a UUID built from that ID, and a user agent with a fixed app
 * version.
 */
package com.elnetec.app.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import com.elnetec.diagnostics.LogHolder
import java.util.UUID
import timber.log.Timber

object DeviceInfo2 {

    fun getManufacturerAndModel(): String =
        "${Build.MANUFACTURER} ${Build.MODEL}"

    fun getDeviceUuid(context: Context): UUID {
        val deviceId = getDeviceId2(context)
        // A name-based UUID is the same for the same ID on every call, while the random fallback
        // changes on each call.
        return if (deviceId != null) {
            UUID.nameUUIDFromBytes(deviceId.toByteArray())
        } else {
            UUID.randomUUID()
        }
    }

    @SuppressLint("HardwareIds")
    fun getDeviceId2(context: Context): String? {
        var deviceId: String? = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

        if (deviceId == null) {
            val telMgr = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            deviceId = telMgr.deviceId
        }

        if (deviceId == null) {
            // The missing ID is reported only when a Timber tree is planted; null is returned
            // either way.
            if (Timber.forest().isNotEmpty()) {
                LogHolder.logErrorMessage("No unique ID found for device!")
                Timber.w("No unique ID found for device!")
            }
        }

        return deviceId
    }

    fun buildUserAgent(name: String, deviceType: String): String {
        val deviceInfo = getManufacturerAndModel()

        // E.g. name App and type phone give App/3.30.0 (1868) Android/<release>
        // (phone;<manufacturer> <model>).
        return String.format(name + "/%s (%s) Android/%s (%s;%s)",
            "3.30.0", 1868, Build.VERSION.RELEASE, deviceType, deviceInfo)
    }

    fun getAppVersion(): String {
        return "3.30.0 (1868)"
    }
}

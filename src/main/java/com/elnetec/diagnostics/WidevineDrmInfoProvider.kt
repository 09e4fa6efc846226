/*
 * Reads Widevine DRM properties through MediaDrm into a DrmInfo. It returns null when the device
 * lacks the scheme.
 */
package com.elnetec.diagnostics

import android.media.MediaDrm
import android.media.UnsupportedSchemeException
import com.google.android.exoplayer2.C
import java.util.UUID

class WidevineDrmInfoProvider : DrmInfoProvider {

    private val widevineUuid: UUID = C.WIDEVINE_UUID
    private val securityLevelKey = "securityLevel"

    override fun getDrmInfo(): DrmInfo? {
        return try {
            // Constructing MediaDrm throws UnsupportedSchemeException when the scheme is absent,
            // which the catch below turns into a null result.
            val mediaDrm = MediaDrm(widevineUuid)

            DrmInfo(
                    isWidevineSupported = MediaDrm.isCryptoSchemeSupported(widevineUuid),
                    vendor = mediaDrm.getPropertyOrNull("vendor"),
                    algorithms = mediaDrm.getPropertyOrNull("algorithms"),
                    description = mediaDrm.getPropertyOrNull("description"),
                    version = mediaDrm.getPropertyOrNull("version"),
                    securityLevel = mediaDrm.getPropertyOrNull(securityLevelKey),
                    deviceUniqueId = mediaDrm.getPropertyOrNull("deviceUniqueId")).also { mediaDrm.release() }
        } catch (ex: UnsupportedSchemeException) {
            null
        }
    }

    /**
     * Each property is read independently; any exception gives null for that field alone, so one
     * unreadable property does not stop the others.
     */
    private fun MediaDrm.getPropertyOrNull(name: String): String? {
        return try {
            getPropertyString(name)
        } catch (ignore: Exception) {
            null
        }
    }
}

/*
 * Contract for downloading, checking and releasing offline licenses, each keyed by a key id plus
 * the key set id that downloadLicense returns.
 */
package com.elnetec.domain.feature.playback.exo.download

import com.google.android.exoplayer2.Format

interface OfflineLicenseStore {
    fun isLicenseValid(keyId: String, offlineLicenseKeySetId: ByteArray): Boolean
    fun releaseLicense(keyId: String, offlineLicenseKeySetId: ByteArray)
    fun downloadLicense(keyId: String, format: Format): ByteArray
}

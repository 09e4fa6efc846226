/*
 * Handles offline licenses per key id and fetches an OfflineLicenseHelper from the provider on
 * every call. Validity combines two sources: ExoPlayer's remaining license time and a separate
 * expiration revalidator for the same key id. Either one reporting valid is enough.
 */
package com.elnetec.domain.feature.playback.exo.download

import com.elnetec.diagnostics.LogHolder
import com.elnetec.domain.feature.playback.drm.LicenseExpirationRevalidatorProvider
import com.elnetec.domain.feature.playback.drm.OfflineLicenseHelperProvider
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.drm.OfflineLicenseHelper
import timber.log.Timber

class OfflineLicenseManager(
    private val offlineLicenseHelperProvider: OfflineLicenseHelperProvider,
    private val licenseExpirationRevalidatorProvider: LicenseExpirationRevalidatorProvider
) : OfflineLicenseStore {
    private fun OfflineLicenseHelper.getRemainingLicenseSec(offlineLicenseKeySetId: ByteArray): Long {
        // The library returns license and playback durations as a pair, and only the license part
        // is used.
        return getLicenseDurationRemainingSec(offlineLicenseKeySetId).first
    }

    override fun isLicenseValid(keyId: String, offlineLicenseKeySetId: ByteArray): Boolean {
        val helper = offlineLicenseHelperProvider.get(keyId)
        val exoPlayerLicenseDurationRemainingInS = helper.getRemainingLicenseSec(offlineLicenseKeySetId)
        // Exactly 0 seconds left already counts as expired.
        val exoPlayerLicenseValid = exoPlayerLicenseDurationRemainingInS > 0
        val revalidatedLicenseValid = licenseExpirationRevalidatorProvider.get(keyId).isLicenseValid()
        // the license stays usable while the revalidator still treats it as active
        if (!exoPlayerLicenseValid && revalidatedLicenseValid && Timber.forest().size > 0) {
            // This warning is logged only when a Timber tree is planted; the result does not
            // depend on it.
            val message = "Forcing use of license which is expired in ExoPlayer (exoPlayerLicenseDurationRemainingInS $exoPlayerLicenseDurationRemainingInS) but seems active"
            LogHolder.log(message)
            Timber.w(message)
        }
        // The revalidator is called even when ExoPlayer reports time left. For example, 0 s with
        // an active revalidator gives true, and 120 s gives true whatever the revalidator says.
        return exoPlayerLicenseValid || revalidatedLicenseValid
    }

    override fun releaseLicense(keyId: String, offlineLicenseKeySetId: ByteArray) {
        offlineLicenseHelperProvider.get(keyId).releaseLicense(offlineLicenseKeySetId)
    }

    override fun downloadLicense(keyId: String, format: Format): ByteArray {
        // The returned bytes are the key set id that isLicenseValid and releaseLicense later
        // expect.
        return offlineLicenseHelperProvider.get(keyId).downloadLicense(format)
    }
}

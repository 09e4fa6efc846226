/*
 * Builds a LicensedManifestSource from a loaded DRM license, pairing its key id and offline key
 * set id with the manifest URL given at construction.
 */
package com.elnetec.domain.feature.playback.exo.download

import com.elnetec.data.memory.entity.DrmLicense
import io.reactivex.functions.Function

class DrmLicenseMapper(private val manifestUrl: String) : Function<DrmLicense, LicensedManifestSource> {
	override fun apply(drmLicense: DrmLicense): LicensedManifestSource =
		LicensedManifestSource(manifestUrl, drmLicense.keyId, drmLicense.offlineLicenseKeySetId)
}

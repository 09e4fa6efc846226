/*
 * Manifest URL source that also carries a key id and offline license key set id.
 */
package com.elnetec.domain.feature.playback.exo.download

class LicensedManifestSource(
    override val manifestUrl: String,
    val keyId: String,
    val offlineLicenseKeySetId: ByteArray
) : UrlSource()

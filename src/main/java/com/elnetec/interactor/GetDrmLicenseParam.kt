/*
 * Carries a manifest URL, key id and refresh flag for a DRM licence request.
 */
package com.elnetec.interactor

data class GetDrmLicenseParam(
    val manifestUrl: String,
    val keyId: String,
    val forceRefresh: Boolean
)

/*
 * Carries the dash id whose DRM license is to be refreshed.
 */
package com.elnetec.interactor

data class RefreshDrmLicenseParam(
    val dashId: String
)

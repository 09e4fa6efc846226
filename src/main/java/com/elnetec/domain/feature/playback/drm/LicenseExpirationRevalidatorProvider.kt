/*
 * Supplies a license revalidator for a given key id.
 */
package com.elnetec.domain.feature.playback.drm

import com.google.android.exoplayer2.drm.LicenseExpirationRevalidator

interface LicenseExpirationRevalidatorProvider {
    fun get(keyId: String): LicenseExpirationRevalidator
}
